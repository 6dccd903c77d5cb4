/*
 * Forwards each overridden support-fragment lifecycle callback to the listeners registered through
 * addLifecycleListener, always after calling the superclass method and in registration order. The
 * list stays null until the first registration, and every callback does nothing more than the
 * superclass while it is null. The protected context comes from the onAttach argument only when
 * nothing set it earlier and is cleared in onDetach, so subclasses can use it only while the
 * fragment is attached.
 */
package it.zenvolio.handroix.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import it.zenvolio.handroix.lifecycle.FragmentLifecycleListener;

/**
 * Extension of the default Android {@link Fragment} that notifies lifecycle events to the attached {@link
 * FragmentLifecycleListener}s
 */
public class LifecycleFragment extends Fragment{

    /**
     * Kept if already set when onAttach runs, and set back to null by onDetach so a later attach
     * can store the new context.
     */
    protected Context context;

    /**
     * Null until the first listener is added; every notification below is skipped while it is null.
     */
    private List<FragmentLifecycleListener> listeners;

    public LifecycleFragment() {}

    /**
     * No null or duplicate check: a listener registered twice is notified twice per callback, and
     * a null entry throws NullPointerException on the next notification. Registering from inside a
     * callback changes the list mid-iteration, which can throw ConcurrentModificationException.
     */
    public void addLifecycleListener(FragmentLifecycleListener listener) {
        if(listeners == null){
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Keeps a context that was already set
        if( this.context == null ){
            // Listeners below still receive the argument passed in, even when the field keeps an
            // earlier value.
            this.context = context;
        }

        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onAttach(context);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared after super so the fragment stops referencing the context it was detached from.
        context = null;

        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onDetach();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onStop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onDestroy();
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onLowMemory();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                // No filtering by requestCode: each listener sees every result and must match its
                // own code.
                listener.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                // The Bundle already holds the superclass state; listeners may add entries to the
                // same object.
                listener.onSaveInstanceState(outState);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(listeners != null){
            for(FragmentLifecycleListener listener : listeners){
                listener.onConfigurationChanged(newConfig);
            }
        }
    }
}
