// Stand-in for the Firebase Realtime Database client: the callback that receives the database
// content (read from a local JSON file) or the reason it could not be read.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
