/*
 * Callbacks the detail presenter drives: showing the chosen additive and opening a search URL.
 */
package it.zenvolio.additivialimentari.ui.additivedetail;

import it.zenvolio.additivialimentari.data.models.Additive;
import it.zenvolio.additivialimentari.ui.base.mvp.MvpView;

public interface AdditiveDetailView extends MvpView {

    void showAdditive(Additive additive);
    void openUrl(String url);
}
