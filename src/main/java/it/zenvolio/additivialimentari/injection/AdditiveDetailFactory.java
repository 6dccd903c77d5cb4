package it.zenvolio.additivialimentari.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepository;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailPresenter;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import javax.inject.Provider;

/**
 * Provider that hands out a detail presenter, restored from the presenter cache when the module
 * has a saved state, otherwise built new.
 */
public final class AdditiveDetailFactory implements Factory<AdditiveDetailPresenter> {
  private final ScreenModule module;

  private final Provider<PresenterCache> stateProvider;

  /**
   * The repository is passed in only when a new presenter has to be built.
   */
  private final Provider<AdditiveRepository> dataSourceProvider;

  public AdditiveDetailFactory(
      ScreenModule module,
      Provider<PresenterCache> stateProvider,
      Provider<AdditiveRepository> dataSourceProvider) {  
    assert module != null;
    this.module = module;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Asks both providers on every call, even when the module then restores a cached presenter and
   * the new repository goes unused.
   */
  @Override
  public AdditiveDetailPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideAdditiveDetail(stateProvider.get(), dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdditiveDetailPresenter> create(
      ScreenModule module,
      Provider<PresenterCache> stateProvider,
      Provider<AdditiveRepository> dataSourceProvider) {  
    return new AdditiveDetailFactory(module, stateProvider, dataSourceProvider);
  }
}
