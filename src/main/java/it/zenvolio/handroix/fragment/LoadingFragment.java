/*
 * Shows a fixed loading layout; the inflated view is also kept in a field.
 */
package it.zenvolio.handroix.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.zenvolio.handroix.R;

/**
 * Generic fragment showing a loading layout.
 */
public class LoadingFragment extends Fragment{

    private View loadingView;

    public LoadingFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's own root layout_ attributes are not applied.
        loadingView = inflater.inflate(R.layout.hdx_fragment_loading, null);
        return loadingView;
    }
}
