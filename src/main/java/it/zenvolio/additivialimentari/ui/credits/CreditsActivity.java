/*
 * Shows the credits screen: sets the toolbar title, adds a CreditsFragment when the fragment
 * lookup finds none, hides the detail container and loads a banner ad; newIntent builds the intent
 * that starts it.
 */
package it.zenvolio.additivialimentari.ui.credits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.ui.base.BaseDetailActivity;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListFragment;

public class CreditsActivity extends BaseDetailActivity {
    private static final String TAG = CreditsActivity.class.getSimpleName();

    public static Intent newIntent(Context context) {
        return new Intent(context, CreditsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.credits));

        CreditsFragment fragment = (CreditsFragment) getSupportFragmentManager()
                .findFragmentByTag(AdditiveListFragment.TAG);
        if (fragment == null) {
            showFragment(CreditsFragment.newInstance());
        }
        hideDetailContainer();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Builds a default ad request with no extra targeting and starts loading it into the
        // layout's ad view.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

}
