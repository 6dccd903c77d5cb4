// Stand-in for the Firebase Realtime Database client: an anonymous subclass keeps its type
// argument at runtime, so DataSnapshot.getValue knows what to build from the local JSON data.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
