/*
 * Calls the list presenter makes on its screen: showing the list or the empty state, announcing a
 * sort order, and opening an additive's detail.
 */
package it.zenvolio.additivialimentari.ui.additivelist;

import it.zenvolio.additivialimentari.data.models.Additive;
import it.zenvolio.additivialimentari.ui.base.mvp.MvpView;

import java.util.List;

public interface AdditiveListView extends MvpView {

    void showAdditives(List<Additive> additives);
    void showEmpty();

    /**
     * Takes the sort order just applied.
     */
    void showSortOrder(AdditiveListPresenter.SortOrder order);

    /**
     * When stayOnList is true, a one-pane screen opens no detail activity; a two-pane screen shows
     * the detail either way.
     */
    void openDetail(Additive additive, boolean stayOnList);
}
