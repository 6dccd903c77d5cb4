/*
 * Wraps DataModule.provideDataSource as a Factory. Each get() therefore returns a newly
 * constructed FirebaseAdditiveSource, typed as AdditiveRemoteSource, after a null check on the
 * module's result.
 */
package it.zenvolio.additivialimentari.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import it.zenvolio.additivialimentari.data.remote.AdditiveRemoteSource;

public final class DataSourceFactory implements Factory<AdditiveRemoteSource> {
  private final DataModule module;

  public DataSourceFactory(DataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AdditiveRemoteSource get() {  
    return Preconditions.checkNotNull(
        module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdditiveRemoteSource> create(DataModule module) {  
    return new DataSourceFactory(module);
  }
}
