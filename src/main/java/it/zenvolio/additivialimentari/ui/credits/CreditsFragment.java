/*
 * View-only screen: newInstance returns a plain fragment with no arguments, and onCreateView
 * inflates the credits layout without attaching it, since the fragment manager adds the view to
 * the container itself.
 */
package it.zenvolio.additivialimentari.ui.credits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.ui.base.fragment.ComponentFragment;

/**
 * Shows the credits panel (HdxCreditsView) held by its layout.
 */
public class CreditsFragment extends ComponentFragment {

    public static CreditsFragment newInstance() {
        return new CreditsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_credits, container, false);
    }
}
