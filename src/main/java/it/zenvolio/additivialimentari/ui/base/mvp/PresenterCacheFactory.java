/*
 * Single-instance enum factory. Every get() builds a new, empty PresenterCache, so two calls never
 * share stored presenters.
 */
package it.zenvolio.additivialimentari.ui.base.mvp;

import dagger.internal.Factory;

public enum PresenterCacheFactory implements Factory<PresenterCache> {
    INSTANCE;

    @Override
    public PresenterCache get() {
        return createCache();
    }

    public PresenterCache createCache() {
        return new PresenterCache();
    }

    public static Factory<PresenterCache> getInstance() {
        return INSTANCE;
    }
}
