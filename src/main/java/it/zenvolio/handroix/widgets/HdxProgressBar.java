package it.zenvolio.handroix.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * HdxProgressBar is progress bar that under the hood (Android API < 21) is
 * {@link MaterialProgressBar} or (Android API >= 21) is standard
 * ProgessBar.
 * <p>
 * Usage on layout:
 * <p>
 * <pre>{@code
 *     <it.zenvolio.handroix.widgets.HdxProgressBar android:layout_width="wrap_content" android:layout_height="wrap_content" />
 * }</pre>
 */
public class HdxProgressBar extends FrameLayout {

    public HdxProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public HdxProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HdxProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * This constructor exists only from API 21, so it may be called only there.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HdxProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Disegna la view
     */
    private void initView(Context context) {
        // The bar fills this FrameLayout, so the size given on the layout tag decides the bar's
        // size.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Clearing children first keeps exactly one progress bar inside this layout, even if
        // initialization runs again.
        removeAllViews();
        addView(this.createProgressBar(context), layoutParams);

    }

    /**
     * Create progress bar view, MaterialProgressBar for pre 21 or standard ProgressBar
     * after 21
     *
     * @param context context
     * @return {@link ProgressBar} or {@link MaterialProgressBar}
     */
    protected View createProgressBar(Context context) {
        final ProgressBar progressBar;
        // The platform bar is used on API 21 and above; older versions get MaterialProgressBar
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar = new ProgressBar(context);
        } else {
            progressBar = new MaterialProgressBar(context);
            // MaterialProgressBar is set indeterminate explicitly so it animates as a spinner like
            // the platform bar; the platform ProgressBar on API 21+ is left at its own default.
            progressBar.setIndeterminate(true);
        }
        return progressBar;
    }
}
