/*
 * Dagger factory that builds an AdditiveRepository from the remote-source and preferences
 * providers, then runs the members injector on the new instance before returning it. Each get call
 * asks both providers afresh and creates a new repository. The static create method only wraps the
 * constructor.
 */
package it.zenvolio.additivialimentari.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import it.zenvolio.additivialimentari.data.preferences.PreferencesStore;
import it.zenvolio.additivialimentari.data.remote.AdditiveRemoteSource;

import javax.inject.Provider;

public final class AdditiveRepositoryFactory implements Factory<AdditiveRepository> {
  private final MembersInjector<AdditiveRepository> repositoryMembersInjector;

  private final Provider<AdditiveRemoteSource> remoteProvider;

  private final Provider<PreferencesStore> localProvider;

  public AdditiveRepositoryFactory(MembersInjector<AdditiveRepository> repositoryMembersInjector,
      Provider<AdditiveRemoteSource> remoteProvider, Provider<PreferencesStore> localProvider) {
    // These null checks are assertions and are active only when assertions are enabled.
    assert repositoryMembersInjector != null;
    this.repositoryMembersInjector = repositoryMembersInjector;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
    assert localProvider != null;
    this.localProvider = localProvider;
  }

  @Override public AdditiveRepository get() {
    // Constructor injection happens first and member injection second, because the injector needs
    // an already built instance.
    return MembersInjectors.injectMembers(
        repositoryMembersInjector, new AdditiveRepository(remoteProvider.get(), localProvider.get()));
  }

  public static Factory<AdditiveRepository> create(MembersInjector<AdditiveRepository> repositoryMembersInjector,
      Provider<AdditiveRemoteSource> remoteProvider, Provider<PreferencesStore> localProvider) {
    return new AdditiveRepositoryFactory(repositoryMembersInjector, remoteProvider, localProvider);
  }
}
