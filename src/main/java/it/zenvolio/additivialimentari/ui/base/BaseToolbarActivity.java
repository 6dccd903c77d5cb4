package it.zenvolio.additivialimentari.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.handroix.utils.DisplayUtils;

public abstract class BaseToolbarActivity extends BaseMenuActivity {


  public View toolbarView;
  private TextView toolbarTitle;
  public LinearLayout toolbarContainer;
  public Toolbar toolbar;

  @Override
  public void onCreate(Bundle b) {
    super.onCreate(b);
    // Inflated without a parent, so subclasses such as BaseDetailActivity must attach toolbarView
    // themselves.
    toolbarView = getLayoutInflater().inflate(R.layout.view_toolbar_title, null);
    toolbarContainer = (LinearLayout) toolbarView.findViewById(R.id.toolbar_container);
    toolbar = (Toolbar) toolbarView.findViewById(R.id.toolbar);
    toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title_tv);
    setSupportActionBar(toolbar);
  }

  public void setToolbarTitle(String toolbarTitle) {
    // Clearing the left padding first gives a true width for the centring pass, which would
    // otherwise add to the old padding.
    this.toolbarTitle.setPadding(0, this.toolbarTitle.getPaddingTop(), this.toolbarTitle.getPaddingRight(), this.toolbarTitle.getPaddingBottom());
    this.toolbarTitle.setText(Html.fromHtml(toolbarTitle));
    this.toolbarTitle.setVisibility(View.VISIBLE);
    centerTitleOnLayout();
  }

  /**
   * Centers the toolbar title on the screen once it has been laid out with a width. <br>
   * The left padding is reduced by the space on the left of the title: <br>
   * the drawer width in {@link BaseDetailActivity}, the toolbar left space otherwise. <br>
   * If the SDK < JELLYBEAN, use the {@link ViewTreeObserver#removeGlobalOnLayoutListener(ViewTreeObserver.OnGlobalLayoutListener)} deprecated method.
   */
  private void centerTitleOnLayout() {
    toolbarTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {

        // Before layout the width is 0, so the listener stays attached until a real width is known
        // and then removes itself, running only once.
        if (toolbarTitle.getWidth() > 0) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            toolbarTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          } else {
            toolbarTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
          }
          Context context = BaseToolbarActivity.this;
          int offset = BaseToolbarActivity.this instanceof BaseDetailActivity ? context.getResources().getDimensionPixelSize(R.dimen.drawerWidth) : context.getResources().getDimensionPixelSize(R.dimen.toolbarLeftSpace);
          // For example, a 1080px screen with a 300px title and a 56px offset gives 540 - 150 - 56
          // = 334px. A wide title can make this negative.
          int paddingLeft = DisplayUtils.getScreenWidth(context) / 2 - toolbarTitle.getWidth() / 2 - offset;
          toolbarTitle.setPadding(paddingLeft,
                  toolbarTitle.getPaddingTop(), toolbarTitle.getPaddingRight(), toolbarTitle.getPaddingBottom());
          toolbarTitle.requestLayout();
        }
      }
    });

  }


}
