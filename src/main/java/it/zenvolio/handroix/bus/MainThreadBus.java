/*
 * Wraps Otto's Bus so each posted event reaches subscribers on the Android main thread, whichever
 * thread called post.
 */
package it.zenvolio.handroix.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * A Bus that posts events on the main thread.
 *
 */
public class MainThreadBus extends Bus {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // Off the main thread, delivery is queued, so post returns before any subscriber runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.super.post(event);
                }
            });
        }
    }
}
