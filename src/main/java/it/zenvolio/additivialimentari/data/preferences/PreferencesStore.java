/*
 * Opens the private shared preferences file under a fixed name when constructed and keeps that
 * handle for its lifetime.
 */
package it.zenvolio.additivialimentari.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStore {

    private final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        prefs = context.getSharedPreferences("preferences_key", Context.MODE_PRIVATE);
    }
}
