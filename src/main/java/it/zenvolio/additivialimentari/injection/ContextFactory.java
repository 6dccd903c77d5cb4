/*
 * Supplies the application Context. AppModule.provideContext returns the App itself, so this
 * yields the same object as AppFactory and fails with NullPointerException only if that App is
 * null.
 */
package it.zenvolio.additivialimentari.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {  
    return new ContextFactory(module);
  }
}
