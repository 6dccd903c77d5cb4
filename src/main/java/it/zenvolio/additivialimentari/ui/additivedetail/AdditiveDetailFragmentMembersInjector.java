/*
 * Fills the three injected fields of an AdditiveDetailFragment from providers: the hosting
 * activity, the presenter and the presenter cache. The activity and cache fields belong to base
 * classes, so they are set through the static helpers of ComponentFragmentMembersInjector and
 * PresenterFragmentMembersInjector. The presenter is assigned directly. create is the static entry
 * point that wraps the three providers.
 */
package it.zenvolio.additivialimentari.ui.additivedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.additivialimentari.ui.base.fragment.ComponentFragmentMembersInjector;
import it.zenvolio.additivialimentari.ui.base.fragment.PresenterFragmentMembersInjector;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;

public final class AdditiveDetailFragmentMembersInjector implements MembersInjector<AdditiveDetailFragment> {
  private final Provider<BaseMenuActivity> activityProvider;
  private final Provider<AdditiveDetailPresenter> presenterProvider;
  private final Provider<PresenterCache> presenterCacheProvider;

  /**
   * The asserts only run when assertions are enabled. Otherwise a null provider is accepted and
   * fails later, at the first get().
   */
  public AdditiveDetailFragmentMembersInjector(Provider<BaseMenuActivity> activityProvider, Provider<AdditiveDetailPresenter> presenterProvider, Provider<PresenterCache> presenterCacheProvider) {  
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert presenterCacheProvider != null;
    this.presenterCacheProvider = presenterCacheProvider;
  }

  public static MembersInjector<AdditiveDetailFragment> create(Provider<BaseMenuActivity> activityProvider, Provider<AdditiveDetailPresenter> presenterProvider, Provider<PresenterCache> presenterCacheProvider) {
      return new AdditiveDetailFragmentMembersInjector(activityProvider, presenterProvider, presenterCacheProvider);
  }

  @Override
  public void injectMembers(AdditiveDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity field is set before the presenter and the cache, in the same order as the base
    // classes.
    ComponentFragmentMembersInjector.injectActivity(instance, activityProvider);
    // get() is called on each injection, so the provider's own scoping decides whether the
    // presenter is shared.
    instance.presenter = presenterProvider.get();
    PresenterFragmentMembersInjector.injectPresenterCache(instance, presenterCacheProvider);
  }

}
