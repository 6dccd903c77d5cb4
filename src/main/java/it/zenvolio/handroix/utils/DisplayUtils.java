package it.zenvolio.handroix.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public class DisplayUtils {

    /**
     * Width of the screen in pixels, in its current orientation.
     */
    public static int getScreenWidth(Context context) {
        // This changes when the device rotates, so read it again rather than keeping it.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
