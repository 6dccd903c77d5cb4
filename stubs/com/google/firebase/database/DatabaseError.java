// Stand-in for the Firebase Realtime Database client: why the local JSON database file could
// not be read.
package com.google.firebase.database;

/**
 * Message only; no Firebase error code.
 */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
