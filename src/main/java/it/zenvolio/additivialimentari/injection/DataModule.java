/*
 * Binds AdditiveRemoteSource to a FirebaseAdditiveSource implementation.
 */
package it.zenvolio.additivialimentari.injection;

import dagger.Module;
import dagger.Provides;
import it.zenvolio.additivialimentari.data.remote.AdditiveRemoteSource;
import it.zenvolio.additivialimentari.data.remote.FirebaseAdditiveSource;

/**
 * Data Sources for the application.
 */
@Module
public class DataModule {

    @Provides
    AdditiveRemoteSource provideDataSource() {
        // Each call constructs a new FirebaseAdditiveSource; this method keeps no instance of its
        // own.
        return new FirebaseAdditiveSource();
    }

}
