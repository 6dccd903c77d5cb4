/*
 * Sets the three fields of a PresenterFragment from providers, in this order: activity, presenter,
 * presenter cache. presenterCache is package-private, so injectPresenterCache lets an injector in
 * another package, such as AdditiveDetailFragmentMembersInjector, set it.
 */
package it.zenvolio.additivialimentari.ui.base.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.additivialimentari.ui.base.mvp.Presenter;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;

/**
 * Injector for PresenterFragment, from the three providers its constructor takes; subclass
 * injectors use the static helper.
 */
public final class PresenterFragmentMembersInjector<T extends Presenter> implements MembersInjector<PresenterFragment<T>> {
    private Provider<BaseMenuActivity> activityProvider;
    private Provider<T> presenterProvider;
    private Provider<PresenterCache> presenterCacheProvider;

    public PresenterFragmentMembersInjector(Provider<BaseMenuActivity> activityProvider, Provider<T> presenterProvider,
                                            Provider<PresenterCache> presenterCacheProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.presenterCacheProvider = presenterCacheProvider;
    }

    @Override
    public void injectMembers(PresenterFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // activity is a protected field of ComponentFragment, which is reachable here because this
        // class is in the same package.
        instance.activity = activityProvider.get();
        instance.presenter = presenterProvider.get();
        instance.presenterCache = presenterCacheProvider.get();
    }


    /**
     * Sets only the cache field. It does not check instance for null.
     */
    public static <T extends Presenter> void injectPresenterCache(
            PresenterFragment<T> instance, Provider<PresenterCache> presenterCacheProvider) {
        instance.presenterCache = presenterCacheProvider.get();
    }
}
