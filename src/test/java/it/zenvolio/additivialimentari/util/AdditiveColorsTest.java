/*
 * Checks how AdditiveColors maps an additive's category to a pair of colour resources, one light
 * and one dark.
 */
package it.zenvolio.additivialimentari.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.data.models.Additive;

import static org.junit.Assert.assertEquals;

/**
 * Category colours: a known category in any case, and grey for an unknown or missing one.
 */
@RunWith(RobolectricTestRunner.class)
public class AdditiveColorsTest {

    /**
     * Builds an Additive with only its category set; every other field keeps its default.
     */
    static Additive of(String category) {
        Additive additive = new Additive();
        additive.category = category;
        return additive;
    }

    @Test
    public void knownCategoryGetsItsPairUnknownOrMissingGetsGrey() {
        // The upper-case "ADDENSANTI" still matches, so the lookup ignores case.
        assertEquals(R.color.sunset_orange, AdditiveColors.getCategoryColor(of("ADDENSANTI")));
        assertEquals(R.color.sunset_orange_dark, AdditiveColors.getCategoryDarkColor(of("ADDENSANTI")));
        // "Edulcoranti" is not a known category, so it falls back to the grey pair.
        assertEquals(R.color.trolley_grey, AdditiveColors.getCategoryColor(of("Edulcoranti")));
        assertEquals(R.color.trolley_grey_dark, AdditiveColors.getCategoryDarkColor(of("Edulcoranti")));
        // A null category gets the same grey instead of failing.
        assertEquals(R.color.trolley_grey, AdditiveColors.getCategoryColor(of(null)));
    }
}
