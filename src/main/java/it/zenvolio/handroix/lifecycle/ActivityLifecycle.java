/*
 * Mirrors the Activity callbacks, from creation through results, permission answers and
 * configuration changes to destruction. An object implements it so that a host activity can
 * forward each callback to it.
 */
package it.zenvolio.handroix.lifecycle;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

public interface ActivityLifecycle {

    public abstract void onStart();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onCreate(Bundle savedInstanceState);

    /**
     * The return value follows Activity's convention: true when the item was handled.
     */
    public abstract boolean onOptionsItemSelected(MenuItem item);

    public abstract void onResume();

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onPause();

    public abstract void onDestroy();
}
