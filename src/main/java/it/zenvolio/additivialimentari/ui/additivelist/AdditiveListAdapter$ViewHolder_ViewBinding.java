/*
 * Binds a list row's views by id into the adapter's ViewHolder fields and routes taps on the row
 * container to its onItemClick. unbind clears every bound field and the click listener. The name
 * and category views are optional and stay null when the layout lacks them, which bindAdditive
 * checks. The other views are required.
 */
package it.zenvolio.additivialimentari.ui.additivelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.zenvolio.additivialimentari.R;

public class AdditiveListAdapter$ViewHolder_ViewBinding<T extends AdditiveListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View containerView;

  public AdditiveListAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error message.
    target.mCodePrefixTv = Utils.findRequiredViewAsType(source, R.id.code_prefix, "field 'mCodePrefixTv'", TextView.class);
    target.mCodeNumberTv = Utils.findRequiredViewAsType(source, R.id.code_number, "field 'mCodeNumberTv'", TextView.class);
    target.mNameTv = Utils.findOptionalViewAsType(source, R.id.name, "field 'mNameTv'", TextView.class);
    target.mCategoryTv = Utils.findOptionalViewAsType(source, R.id.category, "field 'mCategoryTv'", TextView.class);
    target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circle, "field 'mCircleIv'", ImageView.class);
    containerView = Utils.findRequiredView(source, R.id.container, "method 'onItemClick'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onItemClick once.
    containerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCodePrefixTv = null;
    target.mCodeNumberTv = null;
    target.mNameTv = null;
    target.mCategoryTv = null;
    target.mCircleIv = null;

    containerView.setOnClickListener(null);
    containerView = null;

    this.target = null;
  }
}
