/*
 * Declares which fragments this screen graph fills in: one inject overload for each of the splash,
 * list and detail fragments, backed by the activity holder, the screen module and the app-wide
 * component it depends on.
 */
package it.zenvolio.additivialimentari.injection.component;

import dagger.Component;
import it.zenvolio.additivialimentari.injection.ActivityHolder;
import it.zenvolio.additivialimentari.injection.ScreenModule;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailFragment;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListFragment;
import it.zenvolio.additivialimentari.ui.splash.SplashFragment;

/**
 * Graph of one screen: its presenter, new or restored from the presenter cache.
 */
@Component(dependencies = AppComponent.class, modules = {ActivityHolder.class, ScreenModule.class})
public interface PresenterComponent {

    void inject(SplashFragment fragment);

    void inject(AdditiveListFragment fragment);

    void inject(AdditiveDetailFragment fragment);
}
