package it.zenvolio.additivialimentari.injection;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;
import it.zenvolio.additivialimentari.App;
import it.zenvolio.handroix.bus.MainThreadBus;

@Module
public class AppModule {

    /**
     * Set once in the constructor and handed out as-is; a null app makes the App and Context
     * providers throw.
     */
    protected final App app;

    public AppModule(App app) {
        this.app = app;
    }


    @Provides
    App provideApp() {
        return app;
    }

    /**
     * Exposing the Context to the graph may be used to expose other Android component's methods
     * such as getting resources or starting services.
     */
    @Provides
    Context provideContext() {
        return app;
    }

    private final Bus bus = new MainThreadBus();

    /**
     * Every call hands out the module's one MainThreadBus, so senders and receivers meet.
     */
    @Provides
    Bus provideBus() {
        return bus;
    }


}
