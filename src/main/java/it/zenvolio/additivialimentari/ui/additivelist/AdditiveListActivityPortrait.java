/*
 * A subclass with no behaviour of its own, giving the list screen a second activity class;
 * newPortraitIntent builds an explicit intent for it.
 */
package it.zenvolio.additivialimentari.ui.additivelist;

import android.content.Context;
import android.content.Intent;

public class AdditiveListActivityPortrait extends AdditiveListActivity {

    public static Intent newPortraitIntent(Context context) {
        return new Intent(context, AdditiveListActivityPortrait.class);
    }

}
