/*
 * Creates the AdditiveListPresenter for the graph. get() obtains a PresenterCache and an
 * AdditiveRepository from its two providers, in that order, and hands both to
 * ScreenModule.provideAdditiveList. That method restores a presenter from the module's saved
 * Bundle or builds a new one around the repository. The factory stores no result, so repeated
 * get() calls repeat the whole lookup.
 */
package it.zenvolio.additivialimentari.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepository;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListPresenter;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import javax.inject.Provider;

public final class AdditiveListFactory implements Factory<AdditiveListPresenter> {
  private final ScreenModule module;

  private final Provider<PresenterCache> presenterCacheProvider;

  private final Provider<AdditiveRepository> repositoryProvider;

  public AdditiveListFactory(
      ScreenModule module,
      Provider<PresenterCache> presenterCacheProvider,
      Provider<AdditiveRepository> repositoryProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert presenterCacheProvider != null;
    this.presenterCacheProvider = presenterCacheProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdditiveListPresenter get() {  
    return Preconditions.checkNotNull(
        module.provideAdditiveList(presenterCacheProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdditiveListPresenter> create(
      ScreenModule module,
      Provider<PresenterCache> presenterCacheProvider,
      Provider<AdditiveRepository> repositoryProvider) {  
    return new AdditiveListFactory(module, presenterCacheProvider, repositoryProvider);
  }
}
