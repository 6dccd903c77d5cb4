/*
 * Dagger factory that builds a new PreferencesStore from the provided context on every get call,
 * so it never caches instances.
 */
package it.zenvolio.additivialimentari.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<PreferencesStore> {
  private final Provider<Context> contextProvider;

  public PreferencesStoreFactory(Provider<Context> contextProvider) {
    // This null check is an assertion, so it only runs when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public PreferencesStore get() {
    return new PreferencesStore(contextProvider.get());
  }

  public static Factory<PreferencesStore> create(Provider<Context> contextProvider) {
    return new PreferencesStoreFactory(contextProvider);
  }
}
