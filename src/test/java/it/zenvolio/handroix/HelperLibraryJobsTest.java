/*
 * Runs the helper library's widgets and utilities inside the app's own screens. It covers the
 * search field's clear and extra buttons, fonts applied by layout, and IntentUtils' launches with
 * their toast fallback. It also covers the loading overlay that showProgress adds and the
 * listeners of LifecycleFragment and LifecycleDialogFragment. App screens are opened through
 * AppRule, so their data loads run on its test schedulers. The IntentUtils and lifecycle checks
 * build plain activities with Robolectric instead.
 */
package it.zenvolio.handroix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.zenvolio.additivialimentari.AppRule;
import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailActivityPortrait;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListActivityPortrait;
import it.zenvolio.additivialimentari.ui.credits.CreditsActivityPortrait;
import it.zenvolio.handroix.baseuiwidgets.font.FontManager;
import it.zenvolio.handroix.baseuiwidgets.widgets.HdxEditText;
import it.zenvolio.handroix.fragment.LifecycleDialogFragment;
import it.zenvolio.handroix.fragment.LifecycleFragment;
import it.zenvolio.handroix.intents.IntentUtils;
import it.zenvolio.handroix.lifecycle.FragmentLifecycleListener;
import it.zenvolio.handroix.widgets.HdxProgressBar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One test for each job of the helper library (shared/JOBS.md, 13 to 15), through the app's
 * screens and layouts, and the lifecycle fragments' listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperLibraryJobsTest {

    @Rule
    public final AppRule app = new AppRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Dispatches a single ACTION_DOWN at x, with y fixed at 5 and no ACTION_UP after it. The
     * assertions below show that a down alone triggers the field's buttons.
     */
    static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
    }

    @Test
    public void editTextButtonsAndCustomFonts() throws Exception {
        // follow also runs the screen's pending loads, so the field has a laid-out width when it
        // is touched.
        Activity list = app.follow(new Intent(context, AdditiveListActivityPortrait.class));
        EditText search = list.findViewById(R.id.search);
        search.setText("acido");
        // A touch in the middle lands on the text rather than a button, and the text is left as it
        // is.
        touch(search, search.getWidth() / 2);
        assertEquals("acido", search.getText().toString());
        // The pixel just inside the right padding falls on the clear button, and a touch there
        // empties the field.
        touch(search, search.getWidth() - search.getPaddingRight() - 1);
        assertEquals("", search.getText().toString());

        // Built with only the extraButtonDrawable attribute, the field gets a right-hand button
        // that calls its listener.
        HdxEditText extra = new HdxEditText(list, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.extraButtonDrawable, "@drawable/ic_info").build());
        final int[] taps = {0};
        extra.setExtraButtonListener(() -> taps[0]++);
        extra.setText("testo");
        // A view made outside a window has no size, so it is laid out by hand at 400 by 100. The
        // touch at x 399 hits its last pixel column.
        extra.layout(0, 0, 400, 100);
        touch(extra, 399);
        assertEquals(1, taps[0]);
        // The text survives the touch, so the extra button does not clear the field the way the
        // search field's button does.
        assertEquals("testo", extra.getText().toString());

        Activity credits = app.follow(CreditsActivityPortrait.newPortraitIntent(context));
        Activity detail = app.follow(AdditiveDetailActivityPortrait.createPortraitIntent(context, "1"));
        // assertSame holds only if FontManager hands back the same Typeface object for this path
        // that the two layouts were given.
        Object font = FontManager.getInstance().loadTypeface(context, "fonts/DejaVuSans.ttf");
        assertSame(font, ((TextView) credits.findViewById(R.id.hdx_credits_web_tv)).getTypeface());
        assertSame(font, ((TextView) detail.findViewById(R.id.wikipedia)).getTypeface());
    }

    @Test
    public void intentUtilsStartTheMatchingAppOrToastWhenNoneCan() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.openUrl(activity, "https://www.example.com");
        assertEquals("https://www.example.com", shadowOf(activity).getNextStartedActivity().getDataString());
        IntentUtils.sendEmail(activity, new String[]{"info@example.com"}, "Oggetto", "testo", "");
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"info@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("testo", mail.getStringExtra(Intent.EXTRA_TEXT));
        IntentUtils.dial(activity, "+39 000 0000000");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is carried after "tel:" unchanged, spaces included.
        assertEquals("tel:+39 000 0000000", dial.getDataString());

        // From here on, Robolectric refuses to start any activity that no installed app resolves.
        // Each helper then shows the no-application toast instead of starting anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentUtils.openUrl(activity, "https://www.example.com");
        IntentUtils.sendEmail(activity, null, "", "", "");
        IntentUtils.dial(activity, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One toast per call is shown, and nothing is started.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(context.getString(R.string.hdx_no_application), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks that each loading fragment's view is a ViewGroup whose first child is an
     * HdxProgressBar, placed directly under android.R.id.content. It then returns how many such
     * fragments there are.
     */
    static int loadingFragments(AdditiveListActivityPortrait activity) {
        for (Fragment fragment : AppRule.loadingFragments(activity)) {
            assertTrue(fragment.getView() instanceof ViewGroup);
            assertTrue(((ViewGroup) fragment.getView()).getChildAt(0) instanceof HdxProgressBar);
            assertSame(activity.findViewById(android.R.id.content), fragment.getView().getParent());
        }
        return AppRule.loadingFragments(activity).size();
    }

    @Test
    public void showProgressAddsOneLoadingFragmentOverTheRootViewAndHideProgressRemovesIt() {
        AdditiveListActivityPortrait activity = app.start(AdditiveListActivityPortrait.class, null).get();
        app.load();
        activity.showProgress();
        // A second showProgress while the overlay is already up adds nothing, so the count stays
        // at one.
        activity.showProgress();
        // Runs whatever the calls posted to the main thread before the overlays are counted.
        AppRule.idle();
        assertEquals(1, loadingFragments(activity));

        activity.hideProgress();
        AppRule.idle();
        assertEquals(0, loadingFragments(activity));
    }

    /**
     * A dynamic proxy implements each FragmentLifecycleListener method by appending the method's
     * name and returning null. The list thus records the order of calls without naming the
     * interface's methods here.
     */
    static FragmentLifecycleListener recorder(List<String> calls) {
        return (FragmentLifecycleListener) Proxy.newProxyInstance(FragmentLifecycleListener.class.getClassLoader(),
                new Class<?>[]{FragmentLifecycleListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
    }

    @Test
    public void lifecycleFragmentsTellTheirListeners() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> fragmentCalls = new ArrayList<>();
        List<String> dialogCalls = new ArrayList<>();
        LifecycleFragment fragment = new LifecycleFragment();
        fragment.addLifecycleListener(recorder(fragmentCalls));
        LifecycleDialogFragment dialog = new LifecycleDialogFragment();
        dialog.addLifecycleListener(recorder(dialogCalls));
        // commitNow adds both fragments at once to an activity that is already resumed, so they
        // catch up through attach, start and resume. The dialog is added by tag only, with no
        // container.
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "f").add(dialog, "d").commitNow();
        // Taking the activity down delivers pause, stop and destroy to both fragments, and each
        // ends with detach.
        controller.pause().stop().destroy();

        // The recorded calls must match this order exactly, and both lists contain no create or
        // view callbacks.
        List<String> expected = Arrays.asList("onAttach", "onStart", "onResume", "onPause", "onStop", "onDestroy", "onDetach");
        assertEquals(expected, fragmentCalls);
        assertEquals(expected, dialogCalls);
    }
}
