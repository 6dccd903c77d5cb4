/*
 * Connects an AdditiveDetailFragment to its inflated layout. The constructor looks up every bound
 * view by id, stores it in the fragment's fields, and attaches click listeners to the Wikipedia
 * and Google views that call the fragment's handlers. unbind reverses this by clearing the fields
 * and removing the listeners, and it works only once per binding.
 */
package it.zenvolio.additivialimentari.ui.additivedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import it.zenvolio.additivialimentari.R;

/**
 * The type parameter lets fragments that subclass AdditiveDetailFragment reuse this binding.
 */
public class AdditiveDetailFragment_ViewBinding<T extends AdditiveDetailFragment> implements Unbinder {
  protected T target;

  /**
   * This view and googleView are kept only so that unbind can remove their listeners.
   */
  private View wikipediaView;

  private View googleView;

  public AdditiveDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired methods fail with an error naming the quoted field when the id is missing
    // from source. findRequiredViewAsType also checks that the view is a TextView.
    target.mHeader = Utils.findRequiredView(source, R.id.header, "field 'mHeader'");
    target.mCodePrefixTv = Utils.findRequiredViewAsType(source, R.id.code_prefix, "field 'mCodePrefixTv'", TextView.class);
    target.mCodeNumberTv = Utils.findRequiredViewAsType(source, R.id.code_number, "field 'mCodeNumberTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameTv'", TextView.class);
    target.mCategoryTv = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategoryTv'", TextView.class);
    target.mLocationTitleTv = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'mLocationTitleTv'", TextView.class);
    target.mLocationValueTv = Utils.findRequiredViewAsType(source, R.id.location_value, "field 'mLocationValueTv'", TextView.class);
    target.mDescriptionTitleTv = Utils.findRequiredViewAsType(source, R.id.description_title, "field 'mDescriptionTitleTv'", TextView.class);
    target.mDescriptionValueTv = Utils.findRequiredViewAsType(source, R.id.description_value, "field 'mDescriptionValueTv'", TextView.class);
    target.mHealthEffectsTitleTv = Utils.findRequiredViewAsType(source, R.id.health_effects_title, "field 'mHealthEffectsTitleTv'", TextView.class);
    target.mHealthEffectsValueTv = Utils.findRequiredViewAsType(source, R.id.health_effects_value, "field 'mHealthEffectsValueTv'", TextView.class);
    target.mAllergenicTitleTv = Utils.findRequiredViewAsType(source, R.id.allergenic_title, "field 'mAllergenicTitleTv'", TextView.class);
    target.mAllergenicValueTv = Utils.findRequiredViewAsType(source, R.id.allergenic_value, "field 'mAllergenicValueTv'", TextView.class);
    target.mOpinionTitleTv = Utils.findRequiredViewAsType(source, R.id.opinion_title, "field 'mOpinionTitleTv'", TextView.class);
    target.mOpinionValueTv = Utils.findRequiredViewAsType(source, R.id.opinion_value, "field 'mOpinionValueTv'", TextView.class);
    // The local variable view is reused for both click targets. The quoted string names the
    // handler method in any lookup error.
    view = Utils.findRequiredView(source, R.id.wikipedia, "method 'onWikipediaClick'");
    wikipediaView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onWikipediaClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWikipediaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.google, "method 'onGoogleClick'");
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the destroyed views be released while the fragment instance itself
    // may live on.
    target.mHeader = null;
    target.mCodePrefixTv = null;
    target.mCodeNumberTv = null;
    target.mNameTv = null;
    target.mCategoryTv = null;
    target.mLocationTitleTv = null;
    target.mLocationValueTv = null;
    target.mDescriptionTitleTv = null;
    target.mDescriptionValueTv = null;
    target.mHealthEffectsTitleTv = null;
    target.mHealthEffectsValueTv = null;
    target.mAllergenicTitleTv = null;
    target.mAllergenicValueTv = null;
    target.mOpinionTitleTv = null;
    target.mOpinionValueTv = null;

    // The listeners capture target, so they are removed as well as the view references.
    wikipediaView.setOnClickListener(null);
    wikipediaView = null;
    googleView.setOnClickListener(null);
    googleView = null;

    // Cleared last, so the check at the top detects a repeated unbind.
    this.target = null;
  }
}
