package it.zenvolio.handroix.core.api;

/**
 * Failure of a call, with its kind, a message to show and, for HTTP failures, the status code.
 */
public class ApiException extends Exception {

    public enum Type {
        CUSTOM,
        NO_NETWORK,
        SERVER_TIMEOUT,
        CONVERSION,
        HTTP,
        UNEXPECTED
    }

    public Type type;
    public String message;
    /**
     * Only set for HTTP failures, so it stays 0 otherwise. The message field is separate from
     * Throwable's, so getMessage() returns null.
     */
    public int code;

    public ApiException(Type type) {
        this.type = type;
    }
}
