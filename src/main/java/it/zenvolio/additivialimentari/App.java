/*
 * Holds the process-wide dependency graph: onCreate builds it once from an AppModule wrapping this
 * application and a new DataModule. Screens reach it through get(context), which casts the
 * application context, so it only works inside this application.
 */
package it.zenvolio.additivialimentari;

import android.app.Application;
import android.content.Context;

import it.zenvolio.additivialimentari.injection.AppModule;
import it.zenvolio.additivialimentari.injection.DataModule;
import it.zenvolio.additivialimentari.injection.component.AppComponent;
import it.zenvolio.additivialimentari.injection.component.AppComponentBuilder;

/**
 * The application: builds the app-wide component once, when the process starts.
 */
public class App extends Application {

    private AppComponent appComponent;

    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = AppComponentBuilder.builder()
                .appModule(new AppModule(this))
                .dataModule(new DataModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
