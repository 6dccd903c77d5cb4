/*
 * Exercises the app end to end under Robolectric via AppRule. Activities are started directly or
 * followed from the intent another one sent. Loading is driven with app.load(), and timed steps
 * with app.advance or by idling the main looper. Assertions read what a user would see: row texts,
 * toolbar titles, colours, snackbars, visibility, and the intents fired for navigation and links.
 * BY_NAME is shared with AdditiveListRulesTest.
 */
package it.zenvolio.additivialimentari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailActivityPortrait;
import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailFragment;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListActivity;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListActivityPortrait;
import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListFragment;
import it.zenvolio.additivialimentari.ui.credits.CreditsActivityPortrait;
import it.zenvolio.handroix.hdx_creditsview.HdxCreditsView;

import static it.zenvolio.additivialimentari.AppRule.click;
import static it.zenvolio.additivialimentari.AppRule.clickNavigation;
import static it.zenvolio.additivialimentari.AppRule.loadingFragments;
import static it.zenvolio.additivialimentari.AppRule.rows;
import static it.zenvolio.additivialimentari.AppRule.snackbar;
import static it.zenvolio.additivialimentari.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One test for each job of the app (shared/JOBS.md, 1 to 12), through the app as the manifest
 * starts it, with the database stand-in's sample.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Each row reads code, name and category joined by spaces, in name order, so E951 Aspartame
     * sits between the two Acido rows and Curcumina.
     */
    static final List<String> BY_NAME = Arrays.asList(
            "E300 Acido ascorbico Antiossidante",
            "E330 Acido citrico Regolatore di acidità",
            "E951 Aspartame Edulcoranti",
            "E100 Curcumina, gialla Coloranti",
            "E621 Glutammato monosodico Esaltatore di sapidità",
            "E440 Pectina Addensanti, gelificanti e stabilizzanti",
            "E202 Sorbato di potassio Conservanti antimicrobici");

    @Rule
    public final AppRule app = new AppRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts the list and waits for its first load, for tests that only need a ready list.
     */
    Activity list() {
        Activity list = app.start(AdditiveListActivityPortrait.class, null).get();
        app.load();
        return list;
    }

    /**
     * Opens the detail screen for one additive id, using the intent factory the app itself
     * exposes.
     */
    Activity detail(String id) throws Exception {
        return app.follow(AdditiveDetailActivityPortrait.createPortraitIntent(context, id));
    }

    /**
     * Takes the next intent the activity fired and fails if it targets another class; a null
     * intent would throw NullPointerException here.
     */
    static Intent started(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void splashOpensTheListAsANewTaskAfterTwoSeconds() throws Exception {
        // Checks that the application under test is App, which App.get casts to.
        assertTrue(context instanceof App);
        Activity splash = app.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        // One millisecond before the two-second delay nothing has started; the last millisecond
        // fires it.
        app.advance(1999);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        app.advance(1);
        Intent intent = started(splash, AdditiveListActivityPortrait.class);
        // Both flags must be set, so the splash does not stay in the task behind the list; any
        // other flags are masked out.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, intent.getFlags() & flags);
    }

    @Test
    public void listShowsProgressThenEveryAdditiveSortedByNameInItsCategoryColour() {
        Activity list = app.start(AdditiveListActivityPortrait.class, null).get();
        // Before loading ends, exactly one loading overlay is attached and no rows are shown.
        assertEquals(1, loadingFragments((AdditiveListActivity) list).size());
        assertTrue(rows(list).isEmpty());

        app.load();
        assertEquals(0, loadingFragments((AdditiveListActivity) list).size());
        assertEquals("Additivi e coloranti", text(list, R.id.toolbar_title_tv));
        assertEquals(BY_NAME, rows(list));
        View first = ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0);
        // The first row's circle is tinted through a PorterDuff filter in the lion colour, the one
        // expected for that row's category.
        int lion = ContextCompat.getColor(context, R.color.lion);
        assertEquals(lion, ((PorterDuffColorFilter) ((ImageView) first.findViewById(R.id.circle)).getColorFilter()).getColor());
    }

    @Test
    public void searchFiltersAfter300msOrAtOnceOnTheSearchKeyAndShowsThePlaceholder() {
        Activity list = list();
        EditText search = list.findViewById(R.id.search);

        search.setText("acido");
        // At 299 ms all seven rows remain; at 300 ms the filter has applied.
        app.advance(299);
        assertEquals(7, rows(list).size());
        app.advance(1);
        assertEquals(BY_NAME.subList(0, 2), rows(list));

        search.setText("zzz");
        // The search key filters without waiting; no match hides the list and shows the
        // placeholder.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.load();
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_list_placeholder).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.rv).getVisibility());
    }

    @Test
    public void sortActionSwitchesToCodeOrderAndSlidesTheBannerInAndOut() {
        ActivityController<AdditiveListActivityPortrait> controller = app.start(AdditiveListActivityPortrait.class, null);
        app.load();
        Activity list = controller.get();
        View banner = list.findViewById(R.id.order);

        shadowOf(list).clickMenuItem(R.id.action_order);
        app.load();
        // Code order puts E100 first and E951 last, seventh of the seven rows.
        assertEquals("E100 Curcumina, gialla Coloranti", rows(list).get(0));
        assertEquals("E951 Aspartame Edulcoranti", rows(list).get(6));
        assertEquals(context.getString(R.string.order_123_title), text(list, R.id.order_title));
        assertEquals(context.getString(R.string.order_123_description), text(list, R.id.order_description));
        // At 200 ms the banner has slid in; after a further 2.5 s it is hidden as INVISIBLE, not
        // GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // The second tap restores name order, and that order must survive recreating the activity
        // while the banner is still moving.
        shadowOf(list).clickMenuItem(R.id.action_order);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        app.load();
        assertEquals(BY_NAME, rows(controller.get()));
    }

    @Test
    public void tappingARowOpensItsDetail() throws Exception {
        Activity list = list();
        // Child 1 is the second row, E330 Acido citrico.
        click(((RecyclerView) list.findViewById(R.id.rv)).getChildAt(1));
        Activity detail = app.follow(started(list, AdditiveDetailActivityPortrait.class));

        assertEquals("Acido citrico", text(detail, R.id.toolbar_title_tv));
        // The name must show only in the custom title view, leaving the toolbar's own title empty.
        assertTrue(android.text.TextUtils.isEmpty(((android.support.v7.widget.Toolbar) detail.findViewById(R.id.toolbar)).getTitle()));
        assertEquals(ContextCompat.getColor(context, R.color.deep_lilac),
                ((android.graphics.drawable.ColorDrawable) detail.findViewById(R.id.header).getBackground()).getColor());
        // The code is split over two views whose texts join to E330.
        assertEquals("E330", text(detail, R.id.code_prefix) + text(detail, R.id.code_number));
        assertEquals("Acido citrico", text(detail, R.id.name));
        assertEquals("Regolatore di acidità", text(detail, R.id.category));
        assertEquals(context.getString(R.string.can_you_find_in), text(detail, R.id.location_title));
        assertTrue(text(detail, R.id.location_value).startsWith("Bibite"));
        // The allergenic field is hidden for this additive, while the opinion field shows.
        assertEquals(View.GONE, detail.findViewById(R.id.allergenic_value).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.opinion_value).getVisibility());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void onALargeScreenTheFirstAdditiveOpensBesideTheListAndATapReplacesIt() throws Exception {
        Activity splash = app.follow(new Intent(context, it.zenvolio.additivialimentari.ui.splash.SplashActivity.class));
        app.advance(2000);
        // On a large screen the splash starts AdditiveListActivity instead of the portrait one.
        Activity list = app.follow(started(splash, AdditiveListActivity.class));
        app.load();

        AdditiveListActivity host = (AdditiveListActivity) list;
        // Without any tap, the detail pane already shows the first additive by name, Acido
        // ascorbico.
        Fragment first = host.getSupportFragmentManager().findFragmentById(R.id.content_frame_detail);
        assertTrue(first instanceof AdditiveDetailFragment);
        assertEquals("Acido ascorbico", text(first.getView(), R.id.name));

        click(((RecyclerView) list.findViewById(R.id.rv)).getChildAt(1));
        app.load();
        Fragment tapped = host.getSupportFragmentManager().findFragmentById(R.id.content_frame_detail);
        assertEquals("Acido citrico", text(tapped.getView(), R.id.name));
        // The tap replaces the pane's fragment instead of starting a detail activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void wikipediaAndGoogleSearchTheNameOrSayThereIsNoBrowser() throws Exception {
        // Id 1 shows Curcumina, gialla; both searches use the name, not the code.
        Activity detail = detail("1");

        click(detail.findViewById(R.id.wikipedia));
        assertEquals("https://it.wikipedia.org/w/index.php?search=Curcumina",
                shadowOf(detail).getNextStartedActivity().getDataString());
        click(detail.findViewById(R.id.google));
        Intent google = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, google.getAction());
        // The comma and space in the name are percent-encoded in the query, while a single-word
        // name needs no encoding.
        assertEquals("https://www.google.com/search?q=Curcumina%2C%20gialla", google.getDataString());

        // From here on, started intents must resolve to an activity, and none does, so the app
        // reports that no browser is available.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(detail.findViewById(R.id.wikipedia));
        assertEquals(context.getString(R.string.error_no_browser), snackbar(detail));
    }

    @Test
    public void infoIconOpensTheCreditsWhoseWebRowOpensTheBrowser() throws Exception {
        Activity list = list();
        clickNavigation(list);
        Activity credits = app.follow(started(list, CreditsActivityPortrait.class));

        assertEquals(context.getString(R.string.credits), text(credits, R.id.toolbar_title_tv));
        View panel = credits.findViewById(R.id.hdx_credits_what_we_do_container);
        // Walks up from a known child to make sure the layout holds an HdxCreditsView; the walk
        // throws if no ancestor is one.
        while (!(panel instanceof HdxCreditsView)) {
            panel = (View) panel.getParent();
        }
        click(credits.findViewById(R.id.hdx_credits_web_link_container));
        assertEquals("https://www.example.com", shadowOf(credits).getNextStartedActivity().getDataString());
    }

    @Test
    public void backArrowOfDetailAndCreditsGoesBack() throws Exception {
        Activity detail = detail("3");
        clickNavigation(detail);
        // Navigation on both screens finishes the activity rather than starting the one below.
        assertTrue(detail.isFinishing());

        Activity credits = app.follow(CreditsActivityPortrait.newPortraitIntent(context));
        clickNavigation(credits);
        assertTrue(credits.isFinishing());
    }

    @Test
    public void failuresShowTheirMessageOrTheGenericError() throws Exception {
        // Each failure shows its own message: first a missing file, then JSON whose top level is
        // an object instead of an array.
        app.missingDatabase();
        assertTrue(snackbar(list()).startsWith("Cannot read the database file target/no-such-database.json"));

        app.database("{\"E100\": {}}");
        assertTrue(snackbar(list()).contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT"));

        // With an empty database, an id that matches nothing shows the generic error message.
        app.database("[]");
        assertEquals(context.getString(R.string.error_generic_msg), snackbar(detail("999")));
    }

    @Test
    public void recreatedListGetsItsPresenterBackAndShowsTheListWithoutReloading() {
        ActivityController<AdditiveListActivityPortrait> controller = app.start(AdditiveListActivityPortrait.class, null);
        app.load();
        Object presenter = fragment(controller.get()).presenter;

        // The database is made unreadable before recreating, so any reload would end in an error
        // snackbar; the test expects the same presenter, the same rows and no snackbar.
        app.missingDatabase();
        controller.recreate();
        AppRule.idle();
        assertSame(presenter, fragment(controller.get()).presenter);
        assertEquals(BY_NAME, rows(controller.get()));
        assertNull(snackbar(controller.get()));
    }

    static AdditiveListFragment fragment(AdditiveListActivity activity) {
        return (AdditiveListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void listDetailAndCreditsLoadABannerAd() throws Exception {
        List<Activity> screens = new ArrayList<>();
        screens.add(list());
        screens.add(detail("2"));
        screens.add(app.follow(CreditsActivityPortrait.newPortraitIntent(context)));
        // Every screen, credits included, must have a background on its ad view.
        for (Activity screen : screens) {
            assertNotNull(((AdView) screen.findViewById(R.id.adView)).getBackground());
        }
    }
}
