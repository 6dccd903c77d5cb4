package it.zenvolio.additivialimentari.injection.component;

import dagger.Component;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepository;
import it.zenvolio.additivialimentari.injection.AppModule;
import it.zenvolio.additivialimentari.injection.DataModule;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;

import javax.inject.Singleton;

/**
 * App-wide graph; the screen components reach the data layer and the one presenter cache through
 * it.
 */
@Singleton
@Component(modules = {AppModule.class, DataModule.class})
public interface AppComponent {

    // Dependent components reach the repository through this method, not through DataModule.
    AdditiveRepository additiveRepository();

    // Returns the same instance on every call, because the builder wraps its provider in
    // DoubleCheck.
    PresenterCache presenterCache();
}
