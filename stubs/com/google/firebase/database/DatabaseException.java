// Stand-in for the Firebase Realtime Database client: thrown when the data read from the local
// JSON database file does not fit the requested type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
