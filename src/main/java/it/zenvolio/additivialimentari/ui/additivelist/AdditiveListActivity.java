/*
 * Hosts the additive list screen. The toolbar gets an info icon that opens the credits screen and
 * a title, the list fragment is added on first creation, and a banner ad is requested. The
 * portrait_only boolean resource chooses between the portrait credits activity and the plain one.
 */
package it.zenvolio.additivialimentari.ui.additivelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.ui.base.BaseDetailActivity;
import it.zenvolio.additivialimentari.ui.credits.CreditsActivity;
import it.zenvolio.additivialimentari.ui.credits.CreditsActivityPortrait;

public class AdditiveListActivity extends BaseDetailActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AdditiveListActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.ic_info);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When portrait_only is true the portrait credits variant is started, otherwise
                // the plain credits activity.
                Intent intent = (getResources().getBoolean(R.bool.portrait_only)) ? CreditsActivityPortrait.newPortraitIntent(AdditiveListActivity.this) : CreditsActivity.newIntent(AdditiveListActivity.this);
                startActivity(intent);
            }
        });

        setToolbarTitle(getString(R.string.additivi_e_coloranti));

        // Only on a fresh start. After a recreation the fragment manager restores the fragment it
        // already holds, so adding it again would stack a second list.
        if (savedInstanceState==null) {
            showFragment(AdditiveListFragment.newInstance());
        }

        // ADV
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // R.id.adView must be in this activity's content view, or the cast reference is null and
        // this call throws.
        mAdView.loadAd(adRequest);
    }
}
