// Stand-in for the Firebase Realtime Database client: the entry point, handing out the one root
// reference, which reads the database from a local JSON file.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final DatabaseReference root = new DatabaseReference();

    private FirebaseDatabase() {
    }

    /**
     * Needs no FirebaseApp, unlike Firebase.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return root;
    }
}
