/*
 * Base fragment that asks the hosting activity's component to inject it in onCreate, which fills
 * the activity field. The cast requires the host to be a BaseMenuActivity. In onDestroyView it
 * unbinds views if a subclass stored an Unbinder.
 */
package it.zenvolio.additivialimentari.ui.base.fragment;

import android.os.Bundle;

import butterknife.Unbinder;

import it.zenvolio.additivialimentari.ui.base.BaseMenuActivity;
import it.zenvolio.handroix.fragment.LifecycleFragment;

public class ComponentFragment extends LifecycleFragment {

    protected BaseMenuActivity activity;
    protected Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseMenuActivity) getActivity()).getActivityComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A subclass that never sets unbinder skips this step.
        if (unbinder != null) unbinder.unbind();
    }
}
