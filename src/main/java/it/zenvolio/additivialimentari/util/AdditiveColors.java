/*
 * Maps an additive's category text to color resource ids, in a normal and a dark shade. Both
 * methods lowercase the category and match it against the same Italian category names, so synonyms
 * such as singular and plural forms share a color. A null category keeps the grey default. The two
 * switches must be kept in step when categories are added.
 */
package it.zenvolio.additivialimentari.util;

import android.util.Log;

import it.zenvolio.additivialimentari.R;
import it.zenvolio.additivialimentari.data.models.Additive;

/**
 * Utility class to manage additives colors.
 */
public class AdditiveColors {

    public static final String TAG = AdditiveColors.class.getSimpleName();

    public static int getCategoryColor(Additive item) {
        // This is the default for a null category, "sostanze varie" and unknown categories. The
        // result is an Android resource id, not an ARGB value, so callers must resolve it. A null
        // item throws NullPointerException on the next line.
        int color = R.color.trolley_grey;
        
        if (item.category != null) {
            
            // Matching is exact after lowercasing, so extra spaces or a different accent form fall
            // to default. For example, "Coloranti" becomes "coloranti" and yields maya_blue.
            switch (item.category.toLowerCase()) {
                
                case "stabilizzanti":
                case "addensanti":
                case "gelificanti":
                case "addensanti, gelificanti e stabilizzanti":
                    color = R.color.sunset_orange;
                    break;
                
                case "conservanti antimicrobici":
                    color = R.color.yellow_green;
                    break;
                
                case "coloranti":
                    color = R.color.maya_blue;
                    break;
                
                case "antiossidanti acidi":
                case "antiossidante":
                    color = R.color.lion;
                    break;
                
                case "esaltatori del gusto":
                case "esaltatore di sapidità":
                    color = R.color.light_salmon_pink;
                    break;
                
                case "regolatori di acidità":
                case "regolatore di acidità":
                    color = R.color.deep_lilac;
                    break;
                
                case "sali e agenti lievitanti":
                case "antiagglomerante":
                    color = R.color.mikado_yellow;
                    break;
                
                // This known category keeps the grey default without reaching the warning below.
                case "sostanze varie":
                    // do nothing
                    break;

                default:
                    // Only unmatched non-null categories are logged; a null category skips the
                    // switch and logs nothing.
                    Log.w(TAG, "Category color not found: name=" + item.code
                            + ", category=" + item.category);
                    break;
            }
        }
        
        return color;
    }

    public static int getCategoryDarkColor(Additive item) {
        // Same mapping as getCategoryColor, with each case yielding the matching _dark resource
        // and trolley_grey_dark as the default.
        int color = R.color.trolley_grey_dark;

        if (item.category != null) {

            switch (item.category.toLowerCase()) {

                case "stabilizzanti":
                case "addensanti":
                case "gelificanti":
                case "addensanti, gelificanti e stabilizzanti":
                    color = R.color.sunset_orange_dark;
                    break;

                case "conservanti antimicrobici":
                    color = R.color.yellow_green_dark;
                    break;

                case "coloranti":
                    color = R.color.maya_blue_dark;
                    break;

                case "antiossidanti acidi":
                case "antiossidante":
                    color = R.color.lion_dark;
                    break;

                case "esaltatori del gusto":
                case "esaltatore di sapidità":
                    color = R.color.light_salmon_pink_dark;
                    break;

                case "regolatori di acidità":
                case "regolatore di acidità":
                    color = R.color.deep_lilac_dark;
                    break;

                case "sali e agenti lievitanti":
                case "antiagglomerante":
                    color = R.color.mikado_yellow_dark;
                    break;

                // Unlike getCategoryColor, unknown categories fall through here silently, with no
                // log entry.
                case "sostanze varie":
                default:
                    // do nothing
                    break;
            }
        }

        return color;
    }

}
