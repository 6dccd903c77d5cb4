/*
 * Subclasses the credits screen without changing it, so an intent from newPortraitIntent targets
 * this class instead of CreditsActivity.
 */
package it.zenvolio.additivialimentari.ui.credits;

import android.content.Context;
import android.content.Intent;

public class CreditsActivityPortrait extends CreditsActivity {
    private static final String TAG = CreditsActivityPortrait.class.getSimpleName();

    public static Intent newPortraitIntent(Context context) {
        return new Intent(context, CreditsActivityPortrait.class);
    }
}
