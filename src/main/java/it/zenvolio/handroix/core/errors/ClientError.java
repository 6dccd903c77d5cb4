package it.zenvolio.handroix.core.errors;

import it.zenvolio.handroix.core.api.ApiException;

/**
 * Failure raised on the client side; without a type it is an unexpected failure.
 */
public class ClientError extends ApiException {

    /**
     * Defaults to UNEXPECTED; message and code stay unset.
     */
    public ClientError() {
        this(Type.UNEXPECTED);
    }

    public ClientError(Type type) {
        super(type);
    }
}
