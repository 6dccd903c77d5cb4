// Stand-in for the Firebase Realtime Database client: the parsed content of the local JSON
// database file, converted with Gson to the type named by a GenericTypeIndicator.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final JsonElement json;

    DataSnapshot(JsonElement json) {
        this.json = json;
    }

    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        Type type = ((ParameterizedType) indicator.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            // Gson maps by field names, ignoring Firebase getters and @PropertyName.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new DatabaseException(
                    "Cannot convert the data to " + type.getTypeName() + ": " + e.getMessage(), e);
        }
    }
}
