/*
 * Fills an AdditiveListFragment's injected members in a fixed order. The host activity and
 * presenter cache are set through shared base-class helpers, and the presenter directly from its
 * provider. The presenter provider is asked on every injectMembers call, so one injector can serve
 * several fragment instances.
 */
package it.zenvolio.additivialimentari.ui.additivelist;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.additivialimentari.ui.base.fragment.ComponentFragmentMembersInjector;
import it.zenvolio.additivialimentari.ui.base.fragment.PresenterFragmentMembersInjector;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;

/**
 * Supplies the fragment's activity, presenter and presenter cache from the given providers.
 */
public final class AdditiveListFragmentInjector implements MembersInjector<AdditiveListFragment> {
    private final Provider<BaseMenuActivity> activityProvider;
    private final Provider<AdditiveListPresenter> presenterProvider;
    private final Provider<PresenterCache> presenterCacheProvider;

    public AdditiveListFragmentInjector(Provider<BaseMenuActivity> activityProvider, Provider<AdditiveListPresenter> presenterProvider, Provider<PresenterCache> presenterCacheProvider) {
        // The asserts run only when assertions are enabled in the VM; otherwise a null provider is
        // stored and fails later, at injection.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert presenterCacheProvider != null;
        this.presenterCacheProvider = presenterCacheProvider;
    }

    public static MembersInjector<AdditiveListFragment> create(Provider<BaseMenuActivity> activityProvider, Provider<AdditiveListPresenter> presenterProvider, Provider<PresenterCache> presenterCacheProvider) {
        return new AdditiveListFragmentInjector(activityProvider, presenterProvider, presenterCacheProvider);
    }

    @Override
    public void injectMembers(AdditiveListFragment instance) {
        // A null fragment fails at once with a clear message instead of inside one of the helpers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ComponentFragmentMembersInjector.injectActivity(instance, this.activityProvider);
            // Whether each get returns the same presenter depends on how the provider is scoped.
            instance.presenter = presenterProvider.get();
            PresenterFragmentMembersInjector.injectPresenterCache(instance, this.presenterCacheProvider);
        }
    }
}
