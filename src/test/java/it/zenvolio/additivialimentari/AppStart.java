/*
 * Boots the app in Robolectric with native graphics and walks through it as a device would. It
 * resolves the package's launch intent and builds that activity, then polls the main looper until
 * the splash starts another activity. It builds that one and polls until the list adapter holds
 * rows, and finally prints the toolbar title and one line per row. No AppRule is used here, so
 * RxJava's schedulers stay as they are and background work runs on its own threads. Each poll
 * therefore sleeps briefly to give that work time to post its results.
 */
package it.zenvolio.additivialimentari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric the way a device would; not part of the test run (README: the
 * start command). It launches the manifest's LAUNCHER activity, lets the splash pass, follows the
 * activity it starts, prints what the list screen shows and saves a PNG of each screen under
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        save(splash, "splash");

        Intent next = null;
        // The loop stops as soon as the splash has started something, or after ten seconds of wall
        // time. If the time runs out, next stays null and launch fails on intent.getComponent().
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity list = launch(next);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits up to ten seconds for the first rows. A list that is still empty after that goes
        // on anyway, and only the title is printed.
        for (long end = System.currentTimeMillis() + 10000; rv.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
            idle();
        }
        // A last pass runs whatever the final poll left queued before the screen is drawn.
        idle();
        save(list, "list");

        System.out.println(((TextView) list.findViewById(R.id.toolbar_title_tv)).getText());
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each position is bound into a fresh holder of view type 0 rather than read from
            // laid-out children, so rows that are off screen are printed too.
            RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(holder, i);
            System.out.println(text(holder.itemView, R.id.code_prefix) + text(holder.itemView, R.id.code_number)
                    + "  " + text(holder.itemView, R.id.name) + "  (" + text(holder.itemView, R.id.category) + ")");
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the class named in the intent's component is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() carries the activity through create, start and resume to visible before the
        // looper is run.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper, then sleeps 20 ms so that background threads can
     * post before the next poll. An interrupt ends the sleep early and is restored on the thread
     * rather than lost.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A view that was never measured has a
        // width or height of 0, and createBitmap throws on that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(dir, name + ".png"));
    }
}
