/*
 * Subclass of AdditiveDetailActivity that adds no behaviour. createPortraitIntent targets this
 * class with the same extra key, so the inherited onCreate still finds the id.
 */
package it.zenvolio.additivialimentari.ui.additivedetail;

import android.content.Context;
import android.content.Intent;

public class AdditiveDetailActivityPortrait extends AdditiveDetailActivity {

    private static final String TAG = AdditiveDetailActivityPortrait.class.getSimpleName();

    public static Intent createPortraitIntent(Context context, String additiveId) {
        Intent intent = new Intent(context, AdditiveDetailActivityPortrait.class);
        intent.putExtra("KEY_ADDITIVE_ID", additiveId);
        return intent;
    }

}
