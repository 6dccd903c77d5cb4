/*
 * Produces a SplashPresenter by passing the PresenterCache from its provider to
 * ScreenModule.provideSplash. Unlike the list and detail factories, it needs no repository,
 * because the splash presenter is built with no arguments. Each get() runs the module method
 * again, and a null result becomes a NullPointerException.
 */
package it.zenvolio.additivialimentari.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import it.zenvolio.additivialimentari.ui.splash.SplashPresenter;
import javax.inject.Provider;

public final class SplashFactory implements Factory<SplashPresenter> {
  private final ScreenModule module;

  private final Provider<PresenterCache> presenterCacheProvider;

  public SplashFactory(ScreenModule module, Provider<PresenterCache> presenterCacheProvider) {  
    assert module != null;
    this.module = module;
    assert presenterCacheProvider != null;
    this.presenterCacheProvider = presenterCacheProvider;
  }

  @Override
  public SplashPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideSplash(presenterCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(
      ScreenModule module, Provider<PresenterCache> presenterCacheProvider) {  
    return new SplashFactory(module, presenterCacheProvider);
  }
}
