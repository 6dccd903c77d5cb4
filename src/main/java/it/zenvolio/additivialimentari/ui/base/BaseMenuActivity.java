/*
 * Base activity that sets a frame layout with menu and content areas, optionally locks portrait
 * orientation, and injects itself through a lazily built Dagger activity component. The component
 * is created on first request from the activity holder and the app component, then reused. inject
 * therefore runs before any injected member is used. Fragments are shown by replacing whatever is
 * in the content frame. On layouts that have a detail pane, that pane can be hidden so the content
 * fills the full width.
 */
package it.zenvolio.additivialimentari.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import it.zenvolio.additivialimentari.App;
import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.injection.component.ActivityComponent;
import it.zenvolio.additivialimentari.injection.component.ActivityComponentBuilder;
import it.zenvolio.additivialimentari.injection.ActivityHolder;
import it.zenvolio.handroix.ui.BaseActivity;

public abstract class BaseMenuActivity extends BaseActivity {
    protected View menuFrame;
    protected View contentFrame;
    private ActivityHolder activityModule;
    private ActivityComponent activityComponent;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        // The portrait lock comes from a boolean resource, so resource qualifiers decide it for
        // each device configuration.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        getActivityComponent().inject(this);
        setContentView(R.layout.activity_frame);
        setRootViewId(android.R.id.content);

        menuFrame = findViewById(R.id.menu_frame);
        contentFrame = findViewById(R.id.content_frame);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void release() {
        super.release();
    }

    /* ==============================================================================================
     * Fragments
     * ============================================================================================*/

    public void showFragment(Fragment fragment) {
        // replace removes any fragment currently in the content frame. commit is asynchronous and
        // throws if called after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment)
                .commit();
    }

    /* ==============================================================================================
     * Dagger
     * ============================================================================================*/


    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = ActivityComponentBuilder.builder()
                    .activityModule(getActivityModule())
                    .appComponent(App.get(this).getAppComponent())
                    .build();
        }

        return activityComponent;
    }

    public ActivityHolder getActivityModule() {
        if (activityModule == null) {
            activityModule = new ActivityHolder(this);
        }
        return activityModule;
    }

    public void hideDetailContainer() {
        LinearLayout detailContainer = (LinearLayout) findViewById(R.id.content_frame_detail_container);
        // Only some layouts contain the detail container; when it is absent, nothing changes.
        if (detailContainer != null) {
            detailContainer.setVisibility(View.GONE);
            FrameLayout contentLayout = (FrameLayout) findViewById(R.id.content_frame);
            // The cast assumes the content frame sits in a RelativeLayout. Setting its width to
            // match parent then lets it fill the space freed by the hidden pane.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentLayout.setLayoutParams(params);
        }
    }
}
