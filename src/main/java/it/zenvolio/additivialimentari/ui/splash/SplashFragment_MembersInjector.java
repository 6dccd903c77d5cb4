/*
 * Injects a SplashFragment's dependencies from three providers: the hosting activity, a
 * SplashPresenter and the presenter cache. create and the constructor only store the providers.
 * injectMembers then resolves them into the fragment, delegating the activity and cache fields to
 * the base-class injectors and setting the presenter field directly.
 */
package it.zenvolio.additivialimentari.ui.splash;

import dagger.MembersInjector;
import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.additivialimentari.ui.base.fragment.ComponentFragmentMembersInjector;
import it.zenvolio.additivialimentari.ui.base.fragment.PresenterFragmentMembersInjector;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import javax.inject.Provider;

public final class SplashFragment_MembersInjector
    implements MembersInjector<SplashFragment> {
  private final Provider<BaseMenuActivity> activityProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<PresenterCache> presenterCacheProvider;

  public SplashFragment_MembersInjector(
      Provider<BaseMenuActivity> activityProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<PresenterCache> presenterCacheProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // on first use in injectMembers.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert presenterCacheProvider != null;
    this.presenterCacheProvider = presenterCacheProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<BaseMenuActivity> activityProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<PresenterCache> presenterCacheProvider) {
    return new SplashFragment_MembersInjector(activityProvider, presenterProvider, presenterCacheProvider);
  }

  /**
   * Fields are injected in a fixed order: the activity first, then the presenter, then the
   * presenter cache.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ComponentFragmentMembersInjector.injectActivity(instance, activityProvider);
    // get is called on every injection, so whether fragments share a presenter depends on how that
    // provider is bound.
    instance.presenter = presenterProvider.get();
    PresenterFragmentMembersInjector.injectPresenterCache(instance, presenterCacheProvider);
  }
}
