/*
 * Drives the portrait list screen under Robolectric through AppRule and reads the rows shown as
 * text. filter submits a search with the search key, so no typing delay applies, then waits for
 * the load. codes keeps the first four characters of each row so orders can be compared by code.
 * The timeout test advances the rule's computation scheduler by 30 s on a separate thread, then
 * checks that the placeholder appears only after the main looper idles.
 */
package it.zenvolio.additivialimentari;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import it.zenvolio.additivialimentari.ui.additivelist.AdditiveListActivityPortrait;

import static it.zenvolio.additivialimentari.AppJobsTest.BY_NAME;
import static it.zenvolio.additivialimentari.AppRule.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list's filter and sort orders (a sort tap while the banner shows is ignored, an additive
 * without a name goes last), the first result on a single pane, and a load that times out.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditiveListRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    List<String> filter(Activity list, String text) {
        EditText search = list.findViewById(R.id.search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.load();
        return rows(list);
    }

    static List<String> codes(List<String> rows) {
        List<String> codes = new ArrayList<>();
        for (String row : rows) {
            // Assumes every row starts with a four-character code such as E330; a shorter row
            // would throw.
            codes.add(row.substring(0, 4));
        }
        return codes;
    }

    @Test
    public void filterMatchesNameOrCodeInAnyCaseAndBothSortOrdersApply() {
        Activity list = app.start(AdditiveListActivityPortrait.class, null).get();
        app.load();
        assertNull(shadowOf(list).getNextStartedActivity());

        // Case is ignored: upper-case ACIDO matches the two names starting with Acido, and e6
        // matches only code E621.
        assertEquals(BY_NAME.subList(0, 2), filter(list, "ACIDO"));
        assertEquals(Arrays.asList("E621 Glutammato monosodico Esaltatore di sapidità"), filter(list, "e6"));

        shadowOf(list).clickMenuItem(R.id.action_order);
        // Only name and code are searched: E951 is missing because neither Aspartame nor its code
        // holds an i, though its category does.
        assertEquals(Arrays.asList("E100", "E202", "E300", "E330", "E440", "E621"), codes(filter(list, "I")));
        // This second tap comes while the banner from the first is still showing, so the order
        // stays by code and E100 remains first.
        shadowOf(list).clickMenuItem(R.id.action_order);
        app.load();
        assertEquals("E100", rows(list).get(0).substring(0, 4));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        shadowOf(list).clickMenuItem(R.id.action_order);
        app.load();
        assertEquals(Arrays.asList("E300", "E330", "E100", "E621", "E440", "E202"), codes(rows(list)));
    }

    @Test
    public void anAdditiveWithoutANameSortsLast() throws Exception {
        app.database("[{\"code\": \"E101\", \"category\": \"coloranti\"},"
                + " {\"code\": \"E102\", \"name\": \"Tartrazina\", \"category\": \"coloranti\"},"
                + " {\"code\": \"E103\", \"category\": \"coloranti\"},"
                + " {\"code\": \"E104\", \"name\": \"Giallo chinolina\", \"category\": \"coloranti\"}]");
        Activity list = app.start(AdditiveListActivityPortrait.class, null).get();
        app.load();
        assertEquals(Arrays.asList("E104", "E102", "E101", "E103"), codes(rows(list)));
    }

    @Test
    public void aLoadOver30sShowsTheEmptyListOnTheMainThread() throws Exception {
        Activity list = app.start(AdditiveListActivityPortrait.class, null).get();
        Thread timer = new Thread(() -> app.computation.advanceTimeBy(30, TimeUnit.SECONDS));
        timer.start();
        timer.join();
        assertEquals(View.VISIBLE, list.findViewById(R.id.rv).getVisibility());
        AppRule.idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_list_placeholder).getVisibility());
    }
}
