/*
 * Loads the whole root of the Firebase realtime database and turns it into a list of additives.
 * Subscribing attaches a value listener to the root reference. The first snapshot is emitted and
 * then the stream completes, while a cancellation becomes a custom ClientError carrying the
 * database message. Unsubscribing removes the listener, and the flatMap step converts the emitted
 * snapshot into the list.
 */
package it.zenvolio.additivialimentari.data.remote;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import it.zenvolio.additivialimentari.data.models.Additive;
import it.zenvolio.handroix.core.errors.ClientError;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public class FirebaseAdditiveSource implements AdditiveRemoteSource {

    @Override
    public Observable<List<Additive>> loadAdditives() {
        final DatabaseReference reference = FirebaseDatabase.getInstance().getReference();

        return Observable.create(new Observable.OnSubscribe<DataSnapshot>() {
            @Override
            public void call(final Subscriber<? super DataSnapshot> subscriber) {
                final ValueEventListener listener = reference.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        subscriber.onNext(snapshot);
                        // Completing after the first snapshot makes this a one-shot load.
                        // Completion ends the subscription, which runs the cleanup action below
                        // and detaches the listener.
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onCancelled(DatabaseError e) {
                        ClientError error = new ClientError(ClientError.Type.CUSTOM);
                        error.message = e.getMessage();
                        subscriber.onError(error);
                    }
                });

                // Ties listener removal to unsubscription, so the listener is not left attached
                // once the subscriber is gone.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        reference.removeEventListener(listener);
                    }
                }));
            }
        }).flatMap(new Func1<DataSnapshot, Observable<List<Additive>>>() {
            @Override
            public Observable<List<Additive>> call(DataSnapshot dataSnapshot) {
                // GenericTypeIndicator keeps the generic List<Additive> type, which a plain class
                // token would lose to erasure.
                return Observable.just(dataSnapshot.getValue(new GenericTypeIndicator<List<Additive>>() {}));
            }
        });

    }
}
