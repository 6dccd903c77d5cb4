package it.zenvolio.additivialimentari;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import it.zenvolio.handroix.fragment.LoadingFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's background work by hand (RxJava's io and computation schedulers become test
 * schedulers), points the database stand-in at a file of the test's, and reads what screens show.
 */
public class AppRule extends ExternalResource {

    private static final String DATABASE = "firebase.database.file";

    public final TestScheduler io = new TestScheduler();
    public final TestScheduler computation = new TestScheduler();
    private String database;

    @Override
    protected void before() {
        // after() restores this with System.setProperty, which throws on null, so the property
        // must already be set when a test starts.
        database = System.getProperty(DATABASE);
        // Every io() and computation() scheduler becomes these test schedulers, so no background
        // work runs until a test triggers or advances them.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        RxJavaHooks.setOnComputationScheduler(scheduler -> computation);
    }

    @Override
    protected void after() {
        // Later tests and classes get the real schedulers back.
        RxJavaHooks.reset();
        System.setProperty(DATABASE, database);
    }

    /** Points the database at a file holding the given JSON. */
    public void database(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        // The file is removed when the JVM exits, not when the test ends.
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(DATABASE, file.getPath());
    }

    public void missingDatabase() {
        // A path expected not to exist, to drive the missing-database case.
        System.setProperty(DATABASE, "target/no-such-database.json");
    }

    /** Runs the pending loads and what they post to the main thread. */
    public void load() {
        // The order matters. The first idle lets main-thread code subscribe, which queues work on
        // io. triggerActions then runs what is due at io's current time, and the last idle
        // delivers what that work posted back. io's clock never moves, so delayed io actions stay
        // pending.
        idle();
        io.triggerActions();
        idle();
    }

    public void advance(long millis) {
        // Delays and timers on computation fire only when virtual time passes. load() then runs
        // the io work they started.
        computation.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        load();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public <A extends Activity> ActivityController<A> start(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** Starts and loads the activity of an intent another screen started. */
    public Activity follow(Intent intent) throws Exception {
        // The intent must name an explicit component, or getComponent() is null and this throws.
        // asSubclass throws if that class is not an Activity.
        Activity activity = start(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).get();
        load();
        return activity;
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The toolbar's navigation icon (info or back). */
    public static void clickNavigation(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton child is clicked, not only the first.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        // The id must resolve to a TextView under root, else this throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Each row of the list as "E300 Acido ascorbico Antiossidante", bound by the app's adapter. */
    public static List<String> rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // A fresh holder of view type 0 is made for each position and bound directly, so rows
            // are read independently of what is laid out on screen.
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(holder, i);
            // Prefix and number are joined with no space: "E" + "300" gives "E300".
            rows.add(text(holder.itemView, R.id.code_prefix) + text(holder.itemView, R.id.code_number) + " "
                    + text(holder.itemView, R.id.name) + " " + text(holder.itemView, R.id.category));
        }
        return rows;
    }

    /** The loading overlays (LoadingFragment) the activity holds. */
    public static List<Fragment> loadingFragments(FragmentActivity activity) {
        List<Fragment> loading = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoadingFragment) {
                loading.add(fragment);
            }
        }
        return loading;
    }

    /**
     * The text of the snackbar shown, or null; then lets it time out, so that the next one shows at
     * once rather than queued behind it (the support library holds a queued one only weakly).
     */
    public static String snackbar(Activity activity) {
        // Looked up before time passes, so the view found is the one on screen now.
        TextView text = activity.getWindow().getDecorView()
                .findViewById(android.support.design.R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return text == null ? null : text.getText().toString();
    }
}
