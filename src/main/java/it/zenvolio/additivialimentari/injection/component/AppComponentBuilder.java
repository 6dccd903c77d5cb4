/*
 * Implements AppComponent by chaining providers in dependency order. The application context from
 * AppModule feeds the preferences store, DataModule supplies the remote source, and both feed the
 * repository factory. Only the presenter cache is wrapped in DoubleCheck, so every
 * presenterCache() call returns the same instance. Builder requires an AppModule and falls back to
 * a new DataModule when none is given.
 */
package it.zenvolio.additivialimentari.injection.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.data.preferences.PreferencesStore;
import it.zenvolio.additivialimentari.data.preferences.PreferencesStoreFactory;
import it.zenvolio.additivialimentari.data.remote.AdditiveRemoteSource;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepository;
import it.zenvolio.additivialimentari.data.repository.AdditiveRepositoryFactory;
import it.zenvolio.additivialimentari.injection.AppModule;
import it.zenvolio.additivialimentari.injection.ContextFactory;
import it.zenvolio.additivialimentari.injection.DataModule;
import it.zenvolio.additivialimentari.injection.DataSourceFactory;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCache;
import it.zenvolio.additivialimentari.ui.base.mvp.PresenterCacheFactory;

import javax.inject.Provider;

/**
 * AppComponent as Dagger would generate it, written by hand: the presenter cache is the one
 * singleton of the graph.
 */
public final class AppComponentBuilder implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<AdditiveRemoteSource> dataSourceProvider;

  private Provider<AdditiveRepository> additiveRepositoryProvider;

  private Provider<PresenterCache> presenterCacheProvider;

  private AppComponentBuilder(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before the factory that takes it is created, or that
   * factory would receive null.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = ContextFactory.create(builder.appModule);
    this.preferencesStoreProvider = PreferencesStoreFactory.create(contextProvider);
    this.dataSourceProvider = DataSourceFactory.create(builder.dataModule);
    this.additiveRepositoryProvider = AdditiveRepositoryFactory.create(
        MembersInjectors.<AdditiveRepository>noOp(), dataSourceProvider, preferencesStoreProvider);
    // DoubleCheck builds the cache on the first get and hands back that same object afterwards,
    // even across threads.
    this.presenterCacheProvider = DoubleCheck.provider(PresenterCacheFactory.getInstance());
  }

  @Override
  public AdditiveRepository additiveRepository() {
    // Whether this is a new repository on each call depends on the factory, since its provider is
    // not cached here.
    return additiveRepositoryProvider.get();
  }

  @Override
  public PresenterCache presenterCache() {
    return presenterCacheProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Unlike appModule, a missing DataModule is not an error: a default one is made here.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new AppComponentBuilder(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
