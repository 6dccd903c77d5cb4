/*
 * Shows one additive. onCreate passes the id from the fragment arguments to the injected
 * presenter, and every onResume asks the presenter to load. The presenter answers through
 * showAdditive, which colours the header and fills the code, name, category and five optional text
 * rows. The Wikipedia and Google buttons forward to the presenter, which replies with openUrl to
 * open a browser view. Views are bound in onCreateView, so showAdditive depends on the view having
 * been created.
 */
package it.zenvolio.additivialimentari.ui.additivedetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.data.models.Additive;
import it.zenvolio.additivialimentari.ui.base.BaseToolbarActivity;
import it.zenvolio.additivialimentari.ui.base.fragment.PresenterFragment;
import it.zenvolio.additivialimentari.util.AdditiveColors;
import it.zenvolio.additivialimentari.util.StringUtils2;

public class AdditiveDetailFragment extends PresenterFragment<AdditiveDetailPresenter>
    implements AdditiveDetailView {

    public static final String TAG = AdditiveDetailFragment.class.getSimpleName();


    @BindView(R.id.header) View mHeader;

    @BindView(R.id.code_prefix) TextView mCodePrefixTv;
    @BindView(R.id.code_number) TextView mCodeNumberTv;
    @BindView(R.id.name) TextView mNameTv;
    @BindView(R.id.category) TextView mCategoryTv;

    @BindView(R.id.location_title) TextView mLocationTitleTv;
    @BindView(R.id.location_value) TextView mLocationValueTv;
    @BindView(R.id.description_title) TextView mDescriptionTitleTv;
    @BindView(R.id.description_value) TextView mDescriptionValueTv;
    @BindView(R.id.health_effects_title)
    TextView mHealthEffectsTitleTv;
    @BindView(R.id.health_effects_value) TextView mHealthEffectsValueTv;
    @BindView(R.id.allergenic_title) TextView mAllergenicTitleTv;
    @BindView(R.id.allergenic_value) TextView mAllergenicValueTv;
    @BindView(R.id.opinion_title) TextView mOpinionTitleTv;
    @BindView(R.id.opinion_value) TextView mOpinionValueTv;


    public AdditiveDetailFragment() {
    }

    /**
     * The id is kept in the arguments bundle under "ARG_ADDITIVE_ID". The bundle survives
     * recreation, so onCreate reads the id from it rather than from a field.
     */
    public static AdditiveDetailFragment newInstance(String additiveId) {
        AdditiveDetailFragment fragment = new AdditiveDetailFragment();
        Bundle args = new Bundle();
        args.putString("ARG_ADDITIVE_ID", additiveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // super.onCreate has already filled the activity field. This injection from a fresh
        // PresenterComponent fills the presenter field, which the next lines depend on.
        createComponent(savedInstanceState).inject(this);

        // The arguments are null when the no-argument constructor is used without newInstance. In
        // that case the presenter is given no id.
        if (getArguments() != null) {
            presenter.setAdditiveId(getArguments().getString("ARG_ADDITIVE_ID"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_additive_detail, container, false);
        // Fills the @BindView fields and the two click handlers through
        // AdditiveDetailFragment_ViewBinding.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. super.onResume has just attached this view to
        // the presenter, so the result can be delivered straight to showAdditive.
        presenter.loadAdditive();
    }

    @OnClick(R.id.wikipedia)
    public void onWikipediaClick() {
        presenter.openWikipedia();
    }


    @OnClick(R.id.google)
    public void onGoogleClick() {
        presenter.openGoogleSearch();
    }

    /**
     * AdditiveColors returns colour resource ids, which are resolved through ContextCompat. The
     * toolbar cast requires the hosting activity to be a BaseToolbarActivity.
     */
    @Override public void showAdditive(Additive additive) {
        int categoryColor = AdditiveColors.getCategoryColor(additive);
        int categoryDarkColor = AdditiveColors.getCategoryDarkColor(additive);
        ((BaseToolbarActivity) getActivity()).setToolbarTitle(additive.name);
        mHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), categoryColor));

        // The prefix is always shown as "E", and the number is the code without its first
        // character: a code "E330" displays "330". The code must have at least one character, or
        // substring(1) throws.
        mCodePrefixTv.setText("E");
        mCodePrefixTv.setTextColor(ContextCompat.getColor(getActivity(), categoryDarkColor));
        mCodeNumberTv.setText(additive.code.substring(1));
        mNameTv.setText(additive.name);
        mCategoryTv.setText(StringUtils2.capitalize(additive.category));
        mCategoryTv.setTextColor(ContextCompat.getColor(getActivity(), categoryDarkColor));

        // Each row passes through the check in bindRow separately, so any of the five rows can be
        // hidden while the others show.
        bindRow(categoryColor, mLocationTitleTv, R.string.can_you_find_in, mLocationValueTv, additive.found_in);
        bindRow(categoryColor, mDescriptionTitleTv, R.string.description, mDescriptionValueTv, additive.info);
        bindRow(categoryColor, mHealthEffectsTitleTv, R.string.health_effects, mHealthEffectsValueTv, additive.health_effects);
        bindRow(categoryColor, mAllergenicTitleTv, R.string.allergenic, mAllergenicValueTv, additive.allergenic);
        bindRow(categoryColor, mOpinionTitleTv, R.string.opinion, mOpinionValueTv, additive.opinion);
    }

    @Override
    public void openUrl(String url) {
        // Any exception from parsing the url or starting the activity is logged and shown as a
        // snackbar. An example is ActivityNotFoundException when no app can handle ACTION_VIEW.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showSnackbar(getString(R.string.error_no_browser));
        }

    }

    // Shows a title/value row only when the value is present and not the literal "null".
    private void bindRow(int color, TextView titleTv, int titleResId, TextView valueTv, String text) {
        // The comparison is case-insensitive, so null, "", "null", "NULL" and "Null" all hide both
        // views, while " null" with a leading space is shown as text.
        if (!TextUtils.isEmpty(text) && !text.toLowerCase().equals("null")) {
            titleTv.setVisibility(View.VISIBLE);
            valueTv.setVisibility(View.VISIBLE);
            // The title takes the category's normal colour, while the header labels above use the
            // dark variant.
            titleTv.setTextColor(ContextCompat.getColor(getActivity(), color));
            titleTv.setText(titleResId);
            valueTv.setText(text);
        } else {
            titleTv.setVisibility(View.GONE);
            valueTv.setVisibility(View.GONE);
        }
    }

}
