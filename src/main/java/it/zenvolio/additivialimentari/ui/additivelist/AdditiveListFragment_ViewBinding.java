/*
 * Looks up the list fragment's search box, order banner and its two texts, the RecyclerView and
 * the empty placeholder by id, and stores them in the fragment's fields; unbind nulls the same
 * fields. All six views are required, so a layout missing an id or using another view type fails
 * at binding.
 */
package it.zenvolio.additivialimentari.ui.additivelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.zenvolio.additivialimentari.R;

public class AdditiveListFragment_ViewBinding<T extends AdditiveListFragment> implements Unbinder {
  protected T target;

  public AdditiveListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearchEt'", EditText.class);
    // Bound as a plain View because it is only moved and shown or hidden.
    target.mOrder = Utils.findRequiredView(source, R.id.order, "field 'mOrder'");
    target.mOrderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'mOrderTitle'", TextView.class);
    target.mOrderDescription = Utils.findRequiredViewAsType(source, R.id.order_description, "field 'mOrderDescription'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEmptyListPlaceholder = Utils.findRequiredViewAsType(source, R.id.empty_list_placeholder, "field 'mEmptyListPlaceholder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchEt = null;
    target.mOrder = null;
    target.mOrderTitle = null;
    target.mOrderDescription = null;
    target.mRv = null;
    target.mEmptyListPlaceholder = null;

    this.target = null;
  }
}
