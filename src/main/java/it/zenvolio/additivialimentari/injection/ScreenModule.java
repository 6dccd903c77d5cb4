/*
 * Supplies the three screen presenters, reusing one from a PresenterCache when a saved Bundle was
 * given. Each provide method calls cache.restorePresenter(savedState) only when savedState is
 * non-null, and creates a new presenter if that yields null. It then sets the presenter's
 * restoring flag from whether savedState is non-null. savedState is public and mutable, so it must
 * be set before a presenter is provided for a restore to happen.
 */
package it.zenvolio.additivialimentari.injection;

import android.os.Bundle;

import dagger.Module;
import dagger.Provides;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepository;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailPresenter;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListPresenter;
import it.zenvolio.additivialimentari.ui.base.mvp.Presenter;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import it.zenvolio.additivialimentari.ui.splash.SplashPresenter;

@Module
public class ScreenModule {

    public Bundle savedState;

    public ScreenModule(Bundle savedState) {
        this.savedState = savedState;
    }

    public ScreenModule() {
    }

    /**
     * restoring is true whenever a Bundle was supplied, even if the cache had no presenter and a
     * new one was created, so a restoring presenter may be brand new.
     */
    private void markRestored(Presenter screen) {
        if (savedState != null)
            screen.restoring = true;
        else
            screen.restoring = false;
    }

    /*
    HINT
    These methods are used to provide presenters to the graph.
    We use the injected PresenterCache to retrieve screens from savedState.
    If there is no saved state, or no cached screen, we create the presenters.
     */

    @Provides
    SplashPresenter provideSplash(PresenterCache cache) {
        SplashPresenter screen = null;
        
        if (savedState != null) {
            // The cast assumes the cache returns a SplashPresenter for this Bundle; any other
            // presenter type throws ClassCastException.
            screen = (SplashPresenter) cache.restorePresenter(savedState);
        }
        
        if (screen == null) {
            screen = new SplashPresenter();
        }
        
        markRestored(screen);
        
        return screen;
    }

    @Provides
    AdditiveListPresenter provideAdditiveList(PresenterCache cache,
                                              AdditiveRepository repository) {
        AdditiveListPresenter screen = null;
        
        if (savedState != null) {
            screen = (AdditiveListPresenter) cache.restorePresenter(savedState);
        }

        if (screen == null) {
            // The repository is used only here; a restored presenter keeps whatever repository it
            // already had.
            screen = new AdditiveListPresenter(repository);
        }

        markRestored(screen);

        return screen;
    }

    @Provides
    AdditiveDetailPresenter provideAdditiveDetail(PresenterCache cache,
                                                  AdditiveRepository repository) {
        AdditiveDetailPresenter screen = null;

        if (savedState != null) {
            screen = (AdditiveDetailPresenter) cache.restorePresenter(savedState);
        }

        if (screen == null) {
            screen = new AdditiveDetailPresenter(repository);
        }

        markRestored(screen);

        return screen;
    }
}
