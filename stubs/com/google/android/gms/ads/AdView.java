// Stand-in for the AdMob banner view: no ad services; it is empty until loadAd is called and then
// shows a plain light grey placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private static final int PLACEHOLDER_COLOR = 0xFFDDDDDD;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests no ad, unlike AdMob.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(PLACEHOLDER_COLOR);
    }
}
