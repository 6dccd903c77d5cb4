/*
 * Callbacks a presenter may call on its view: a show/hide pair for the STANDARD call mode, a
 * show/hide pair for the ALTERNATIVE mode, and two error reports.
 */
package it.zenvolio.additivialimentari.ui.base.mvp;

import it.zenvolio.handroix.core.api.ApiException;

public interface MvpView {
    void showProgress();

    void hideProgress();

    void showAlternateProgress();

    void hideAlternateProgress();

    void showError(ApiException exception);

    void showGenericError();
}
