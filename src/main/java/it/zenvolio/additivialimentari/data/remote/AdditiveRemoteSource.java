/*
 * Contract for a remote source that emits the full list of additives.
 */
package it.zenvolio.additivialimentari.data.remote;

import it.zenvolio.additivialimentari.data.models.Additive;

import java.util.List;

import rx.Observable;

public interface AdditiveRemoteSource {

    Observable<List<Additive>> loadAdditives();
}
