package it.zenvolio.handroix.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import it.zenvolio.handroix.fragment.LoadingFragment;

/**
 * Base activity with initialize/release hooks and a loading overlay shown over the root view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The tag lets hideProgress find an overlay that the fragment manager restored after
     * recreation, when loadingFragment is null again.
     */
    private static final String LOADING_TAG = "hdx_loading";

    private int rootViewId;
    private Fragment loadingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so subclasses get the fragment manager with any restored
        // state.
        initialize();
    }

    @Override
    protected void onDestroy() {
        // release runs before super.onDestroy, while the activity's views and fragments are still
        // there.
        release();
        super.onDestroy();
    }

    /**
     * Called at the end of onCreate.
     */
    public void initialize() {
    }

    /**
     * Called at the start of onDestroy.
     */
    public void release() {
    }

    /**
     * Sets the container the loading overlay is added to.
     */
    public void setRootViewId(int rootViewId) {
        // Set this before showProgress; the default 0 names no container.
        this.rootViewId = rootViewId;
    }

    /**
     * Adds one LoadingFragment over the root view; further calls while it is shown do nothing.
     */
    public void showProgress() {
        if (loadingFragment == null) {
            loadingFragment = new LoadingFragment();
            // commitAllowingStateLoss does not throw after onSaveInstanceState, so an overlay
            // added then may be missing after a restore.
            getSupportFragmentManager().beginTransaction()
                    .add(rootViewId, loadingFragment, LOADING_TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Removes the loading overlay, also one restored with the activity.
     */
    public void hideProgress() {
        Fragment loading = loadingFragment != null
                ? loadingFragment : getSupportFragmentManager().findFragmentByTag(LOADING_TAG);
        // Cleared before the removal, so the next showProgress adds a fresh overlay.
        loadingFragment = null;
        if (loading != null) {
            getSupportFragmentManager().beginTransaction().remove(loading).commitAllowingStateLoss();
        }
    }
}
