package it.zenvolio.additivialimentari.ui.additivelist;

import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.additivialimentari.ui.base.fragment.ComponentFragmentMembersInjector;
import it.zenvolio.additivialimentari.ui.base.fragment.PresenterFragmentMembersInjector;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;

/**
 * Supplies the fragment's component, presenter and presenter cache from the given providers.
 */
public final class AdditiveListFragmentInjector implements a.a_2<AdditiveListFragment> {
    private final b.a.a_2<BaseMenuActivity> activityComponentProvider;
    private final b.a.a_2<AdditiveListPresenter> presenterProvider;
    private final b.a.a_2<PresenterCache> presenterFactoryProvider;

    public AdditiveListFragmentInjector(b.a.a_2<BaseMenuActivity> activityComponentProvider, b.a.a_2<AdditiveListPresenter> presenterProvider, b.a.a_2<PresenterCache> presenterFactoryProvider) {
        // Assertions only run when enabled, so a null provider otherwise fails later at injection.
        assert activityComponentProvider != null;
        this.activityComponentProvider = activityComponentProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert presenterFactoryProvider != null;
        this.presenterFactoryProvider = presenterFactoryProvider;
    }

    public static a.a_2<AdditiveListFragment> create(b.a.a_2<BaseMenuActivity> activityComponentProvider, b.a.a_2<AdditiveListPresenter> presenterProvider, b.a.a_2<PresenterCache> presenterFactoryProvider) {
        return new AdditiveListFragmentInjector(activityComponentProvider, presenterProvider, presenterFactoryProvider);
    }

    @Override
    public void a(AdditiveListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ComponentFragmentMembersInjector.injectComponent(instance, this.activityComponentProvider);
            // Each injection takes a presenter from the provider.
            instance.presenter = presenterProvider.a();
            PresenterFragmentMembersInjector.injectPresenterCache(instance, this.presenterFactoryProvider);
        }
    }
}
