/*
 * The bus field must be set before the first onResume, because register is called on it directly.
 * OttoFragmentMembersInjector fills it. onDestroyView unbinds views only when a subclass has
 * stored an Unbinder.
 */
package it.zenvolio.additivialimentari.ui.base.fragment;

import android.os.Bundle;

import butterknife.Unbinder;

import com.squareup.otto.Bus;

import it.zenvolio.handroix.fragment.LifecycleDialogFragment;

/**
 * Fragment that is registered on the Otto bus while it is resumed.
 */
public class OttoFragment extends LifecycleDialogFragment {

    public Bus bus;

    protected Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // register and unregister are paired across onResume and onPause. Otto rejects
        // unregistering an object that is not registered, so this pairing must be kept.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }
}
