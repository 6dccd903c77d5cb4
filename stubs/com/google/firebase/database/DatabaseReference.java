// Stand-in for the Firebase Realtime Database client: the root reference. It reads the database
// from a local JSON file (system property firebase.database.file, default stubs/database.json)
// each time a listener is added and delivers the result to that listener synchronously.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    static final String FILE_PROPERTY = "firebase.database.file";
    static final String DEFAULT_FILE = "stubs/database.json";

    private final Set<ValueEventListener> listeners =
            Collections.synchronizedSet(new HashSet<ValueEventListener>());

    DatabaseReference() {
    }

    /**
     * Calls back synchronously before returning, just once; Firebase calls back later on the main
     * thread and again after each change.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        String path = System.getProperty(FILE_PROPERTY, DEFAULT_FILE);
        JsonElement root;
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            root = JsonParser.parseString(text);
        } catch (IOException | JsonParseException | IllegalArgumentException e) {
            if (listeners.contains(listener)) {
                String reason = e instanceof NoSuchFileException ? "no such file" : e.getMessage();
                listener.onCancelled(new DatabaseError(
                        "Cannot read the database file " + path + ": " + reason));
            }
            return listener;
        }
        if (listeners.contains(listener)) {
            listener.onDataChange(new DataSnapshot(root));
        }
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
