/*
 * Loads a two-entry database through AppRule and opens the detail screen for each id. It checks
 * which rows are shown or hidden and what search the Wikipedia button starts.
 */
package it.zenvolio.additivialimentari;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.zenvolio.additivialimentari.ui.additivedetail.AdditiveDetailActivityPortrait;

import static it.zenvolio.additivialimentari.AppRule.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail hides rows whose value is empty or "null" in any case, and searches Wikipedia for
 * the name without its code prefix and what follows a comma (a leading comma is dropped).
 */
@RunWith(RobolectricTestRunner.class)
public class DetailRulesTest {

    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void emptyOrNullRowsHideAndTheWikipediaTermDropsPrefixAndComma() throws Exception {
        // Entry 9 holds "NULL", "" and "null" in three fields and has no opinion key at all. Entry
        // 8's name starts with a comma.
        app.database("[{\"id\": \"9\", \"code\": \"E330\", \"name\": \"E330-Acido citrico, puro\","
                + " \"category\": \"regolatore di acidità\", \"found_in\": \"NULL\", \"info\": \"\","
                + " \"health_effects\": \"null\", \"allergenic\": \"No\"},"
                + " {\"id\": \"8\", \"code\": \"E322\", \"name\": \",Lecitine\", \"category\": \"emulsionanti\"}]");
        Activity detail = app.follow(AdditiveDetailActivityPortrait.createPortraitIntent(
                RuntimeEnvironment.getApplication(), "9"));

        // Each title is checked together with its value, so a row hides as a whole. The opinion
        // row has no key in entry 9, so a missing value hides a row too.
        int[] hidden = {R.id.location_title, R.id.location_value, R.id.description_title,
                R.id.description_value, R.id.health_effects_title, R.id.health_effects_value,
                R.id.opinion_title, R.id.opinion_value};
        for (int id : hidden) {
            assertEquals(View.GONE, detail.findViewById(id).getVisibility());
        }
        // "No" is an ordinary value, so the allergenic row stays visible even though it reads as a
        // negative.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.allergenic_title).getVisibility());
        assertEquals("No", AppRule.text(detail, R.id.allergenic_value));
        // The category is shown with its first letter upper-cased.
        assertEquals("Regolatore di acidità", AppRule.text(detail, R.id.category));

        click(detail.findViewById(R.id.wikipedia));
        // Trace: "E330-Acido citrico, puro" loses "E330-" and ", puro", which leaves "Acido
        // citrico". Its space then becomes an underscore.
        assertEquals("https://it.wikipedia.org/w/index.php?search=Acido_citrico",
                shadowOf(detail).getNextStartedActivity().getDataString());

        // The second follow reads the same database file, so entry 8 is found without loading the
        // data again.
        Activity leadingComma = app.follow(AdditiveDetailActivityPortrait.createPortraitIntent(
                RuntimeEnvironment.getApplication(), "8"));
        click(leadingComma.findViewById(R.id.wikipedia));
        // ",Lecitine" loses only its leading comma, and no text after it is dropped.
        assertEquals("https://it.wikipedia.org/w/index.php?search=Lecitine",
                shadowOf(leadingComma).getNextStartedActivity().getDataString());
    }
}
