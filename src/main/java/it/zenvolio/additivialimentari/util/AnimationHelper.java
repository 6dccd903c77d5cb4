package it.zenvolio.additivialimentari.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {

    /**
     * Create an animation used to translate a view from a point to another.
     * @param view    view to translate
     * @param fromX   initial x offset
     * @param toX     final x offset
     * @param fromY   initial y offset
     * @param toY     final y offset
     * @param duration duration in milliseconds
     */
    public static TranslateAnimation translateView(View view, float fromX, float toX, float fromY,
                                                   float toY, int duration) {
        // Offsets are absolute pixel deltas from the view's layout position.
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);

        // Sets the after animation transformation to be applied
        // when the animation ends.
        animation.setFillAfter(true);
        // Both fill flags are needed so the view stays drawn at the end position instead of
        // snapping back when the animation ends.
        animation.setFillEnabled(true);

        // Configure the animation.
        animation.setDuration(duration);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());

        // Starts right away; the returned animation is for callers that want to add listeners or
        // cancel it.
        view.startAnimation(animation);

        return animation;
    }
}
