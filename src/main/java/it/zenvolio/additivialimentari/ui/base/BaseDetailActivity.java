/*
 * Base for detail screens. After the parent's toolbar setup it shows a back arrow that triggers
 * back navigation, and it places the inflated toolbar view at the top of the activity container.
 */
package it.zenvolio.additivialimentari.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import it.zenvolio.additivialimentari.R;

public abstract class BaseDetailActivity extends BaseToolbarActivity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        RelativeLayout container = (RelativeLayout) findViewById(R.id.activity_container);
        RelativeLayout.LayoutParams containerParams=  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // The superclass inflates the toolbar view with no parent, so it is added here at index 0
        // and aligned to the container's top.
        container.addView(toolbarView, 0, containerParams);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
