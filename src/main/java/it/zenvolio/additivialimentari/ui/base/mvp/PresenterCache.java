/*
 * savePresenter takes a fresh id from the counter, stores the presenter under it, and writes the
 * id to the outgoing Bundle. restorePresenter reads that id back, then removes and returns the
 * matching entry.
 */
package it.zenvolio.additivialimentari.ui.base.mvp;

import android.os.Bundle;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps presenters for a short time, keyed by an id that is stored in the saved instance state.
 */
public class PresenterCache {

    private final AtomicLong idCounter = new AtomicLong();

    /**
     * Holds at most 10 entries, each dropped 30 seconds after it is put. A restore after that
     * returns null.
     */
    private final Cache<Long, Presenter<?>> presenters = CacheBuilder.newBuilder()
            .maximumSize(10)
            .expireAfterWrite(30, TimeUnit.SECONDS)
            .build();

    public <P extends Presenter<?>> P restorePresenter(Bundle savedInstanceState) {
        // getLong returns 0 when no id was saved. Ids start at 1 because incrementAndGet is used,
        // so 0 never matches and null is returned.
        long id = savedInstanceState.getLong("presenter_id");
        P presenter = (P) presenters.getIfPresent(id);

        // The entry is removed so that a saved presenter can be restored only once.
        presenters.invalidate(id);

        return presenter;
    }

    public void savePresenter(Presenter<?> presenter, Bundle outState) {
        long presenterId = idCounter.incrementAndGet();
        presenters.put(presenterId, presenter);
        outState.putLong("presenter_id", presenterId);
    }
}
