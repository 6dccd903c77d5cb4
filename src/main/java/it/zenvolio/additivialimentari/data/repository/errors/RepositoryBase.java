/*
 * Gives subclasses an Rx transformer that replaces any upstream error with a ClientError. An error
 * that is already a ClientError passes through unchanged. A Firebase DatabaseException becomes a
 * custom error carrying its message, and any other throwable becomes a default ClientError.
 */
package it.zenvolio.additivialimentari.data.repository.errors;

import com.google.firebase.database.DatabaseException;

import it.zenvolio.handroix.core.Core;
import it.zenvolio.handroix.core.errors.ClientError;

import rx.Observable;
import rx.functions.Func1;

public class RepositoryBase extends Core {

    protected <T> Observable.Transformer<T, T> errorTransformer() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable
                        .onErrorResumeNext(RepositoryBase.this.<T>errorResumeFunction());
            }
        };
    }

    protected <T> Func1<Throwable, ? extends Observable<? extends T>> errorResumeFunction() {
        return new Func1<Throwable, Observable<? extends T>>() {
            @Override
            public Observable<? extends T> call(Throwable throwable) {
                ClientError error = new ClientError();

                if (throwable instanceof ClientError) {
                    //propagate custom client error
                    return Observable.error(throwable);
                }
                else if (throwable instanceof DatabaseException) {
                    error.type = ClientError.Type.CUSTOM;
                    error.message = throwable.getMessage();
                }

                // Throwables other than DatabaseException reach here with the default
                // constructor's type and no message set.
                return Observable.error(error);
            }
        };
    }
}
