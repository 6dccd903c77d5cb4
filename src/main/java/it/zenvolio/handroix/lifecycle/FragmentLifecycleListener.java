/*
 * Lets an object follow a fragment's lifecycle without subclassing it. Each method matches the
 * fragment callback of the same name and signature, so implementations receive the same arguments,
 * such as request codes, permission arrays and saved-state bundles.
 */
package it.zenvolio.handroix.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Callbacks mirroring a fragment's lifecycle, forwarded by LifecycleFragment and
 * LifecycleDialogFragment.
 */
public interface FragmentLifecycleListener {

    void onAttach(Context context);

    void onDetach();

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onDestroy();

    void onLowMemory();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSaveInstanceState(Bundle outState);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onConfigurationChanged(Configuration newConfig);
}
