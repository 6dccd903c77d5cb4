/*
 * Exposes the App held by AppModule to the graph. Each get() calls provideApp and throws
 * NullPointerException if the module was built with a null App.
 */
package it.zenvolio.additivialimentari.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.App;

public final class AppFactory implements Factory<App> {
  private final AppModule module;

  public AppFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {  
    return Preconditions.checkNotNull(
        module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {  
    return new AppFactory(module);
  }
}
