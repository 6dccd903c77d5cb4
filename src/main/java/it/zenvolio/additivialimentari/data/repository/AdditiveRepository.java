/*
 * Repository that exposes the additive list from the remote source and passes every failure
 * through the shared error transformer, so subscribers receive ClientError values. It also holds
 * the preferences store passed in with the remote source.
 */
package it.zenvolio.additivialimentari.data.repository;

import it.zenvolio.additivialimentari.data.models.Additive;
import it.zenvolio.additivialimentari.data.preferences.PreferencesStore;
import it.zenvolio.additivialimentari.data.remote.AdditiveRemoteSource;
import it.zenvolio.additivialimentari.data.repository.errors.RepositoryBase;

import java.util.List;

import rx.Observable;

public class AdditiveRepository extends RepositoryBase {

    private final AdditiveRemoteSource remoteSource;
    private final PreferencesStore localSource;

    public AdditiveRepository(AdditiveRemoteSource remoteSource, PreferencesStore localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    public Observable<List<Additive>> loadAdditives() {
        // compose applies the transformer to the whole remote chain. Failures from the listener or
        // from deserialization are mapped before they reach subscribers.
        return remoteSource.loadAdditives().compose(this.<List<Additive>>errorTransformer());
    }
}
