/*
 * Hosts the additive detail screen. createIntent puts an additive id into the intent extras, and
 * onCreate reads it back and gives it to a new AdditiveDetailFragment. onCreate then requests a
 * banner ad for the layout's adView.
 */
package it.zenvolio.additivialimentari.ui.additivedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.ui.base.BaseDetailActivity;

public class AdditiveDetailActivity extends BaseDetailActivity {

    private static final String TAG = AdditiveDetailActivity.class.getSimpleName();

    /**
     * The extra key must be the same string that onCreate reads, or the fragment receives a null
     * id.
     */
    public static Intent createIntent(Context context, String additiveId) {
        Intent intent = new Intent(context, AdditiveDetailActivity.class);
        intent.putExtra("KEY_ADDITIVE_ID", additiveId);
        return intent;
    }



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String additiveId = getIntent().getStringExtra("KEY_ADDITIVE_ID");

        // A new fragment is created only when there is no saved state, because after recreation
        // the system restores the fragment that was already added.
        if (savedInstanceState == null) {
            showFragment(AdditiveDetailFragment.newInstance(additiveId));
        }

        // The layout in use must contain an AdView with id adView. A new, empty AdRequest is built
        // on every onCreate.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

}
