/*
 * Builds an AdditiveDetailPresenter on each get(). It pulls a PresenterCache and an
 * AdditiveRepository from their providers and passes them to ScreenModule.provideAdditiveDetail,
 * which either restores a cached presenter from saved state or creates a new one. A null result is
 * rejected with a NullPointerException. Nothing is cached here, so every get() call goes to both
 * providers again.
 */
package it.zenvolio.additivialimentari.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepository;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailPresenter;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import javax.inject.Provider;

public final class AdditiveDetailFactory implements Factory<AdditiveDetailPresenter> {
  private final ScreenModule module;

  private final Provider<PresenterCache> presenterCacheProvider;

  private final Provider<AdditiveRepository> repositoryProvider;

  public AdditiveDetailFactory(
      ScreenModule module,
      Provider<PresenterCache> presenterCacheProvider,
      Provider<AdditiveRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert presenterCacheProvider != null;
    this.presenterCacheProvider = presenterCacheProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdditiveDetailPresenter get() {  
    // Both providers are called before the module method runs, even when the module restores a
    // cached presenter and ignores the repository.
    return Preconditions.checkNotNull(
        module.provideAdditiveDetail(presenterCacheProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdditiveDetailPresenter> create(
      ScreenModule module,
      Provider<PresenterCache> presenterCacheProvider,
      Provider<AdditiveRepository> repositoryProvider) {  
    return new AdditiveDetailFactory(module, presenterCacheProvider, repositoryProvider);
  }
}
