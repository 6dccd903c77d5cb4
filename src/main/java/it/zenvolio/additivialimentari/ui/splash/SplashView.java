/*
 * Callbacks the splash presenter drives on its view for timed navigation.
 */
package it.zenvolio.additivialimentari.ui.splash;

import it.zenvolio.additivialimentari.ui.base.mvp.MvpView;

public interface SplashView extends MvpView {

    void navigateToHome();

    void openHome(boolean portrait);
}
