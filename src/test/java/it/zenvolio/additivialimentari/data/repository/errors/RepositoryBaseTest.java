/*
 * Sends single failures through RepositoryBase's error transformer and checks the error event each
 * one produces.
 */
package it.zenvolio.additivialimentari.data.repository.errors;

import com.google.firebase.database.DatabaseException;

import org.junit.Test;

import it.zenvolio.handroix.core.api.ApiException;
import it.zenvolio.handroix.core.errors.ClientError;

import rx.Observable;
import rx.observers.TestSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * The repository's errors reach subscribers only as ClientErrors.
 */
public class RepositoryBaseTest {

    /**
     * Emits one failure through the transformer and returns the first error event. It throws if no
     * error arrives, or if the error that arrives is not a ClientError.
     */
    static ClientError mapped(Throwable failure) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        Observable.error(failure).compose(new RepositoryBase().errorTransformer()).subscribe(subscriber);
        return (ClientError) subscriber.getOnErrorEvents().get(0);
    }

    @Test
    public void clientErrorPassesDatabaseExceptionBecomesCustomAnythingElseUnexpected() {
        ClientError source = new ClientError(ApiException.Type.CUSTOM);
        // A ClientError is passed on as the very same object, not wrapped again.
        assertSame(source, mapped(source));

        ClientError database = mapped(new DatabaseException("Dati non validi"));
        assertEquals(ApiException.Type.CUSTOM, database.type);
        // A DatabaseException's message is carried over unchanged.
        assertEquals("Dati non validi", database.message);

        ClientError other = mapped(new IllegalStateException("interno"));
        assertEquals(ApiException.Type.UNEXPECTED, other.type);
        // The message of any other failure is not carried over.
        assertNull(other.message);
    }
}
