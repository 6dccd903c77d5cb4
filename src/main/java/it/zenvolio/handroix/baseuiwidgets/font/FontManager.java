package it.zenvolio.handroix.baseuiwidgets.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class caching typefaces loaded from the application's assets
 */
public class FontManager {

    private static FontManager instance;

    /**
     * Keyed by asset path; only successful loads are stored, so a failed path is retried on every
     * call.
     */
    private Map<String, Typeface> typefaces = new HashMap<>();

    private FontManager() {}

    /**
     * Lazy creation with no locking, so it is meant to be called from one thread.
     */
    public static FontManager getInstance(){
        if( instance == null ){
            instance = new FontManager();
        }
        return instance;
    }

    /**
     * Loads a {@link Typeface} from application's assets
     * @param path path of the typeface inside assets
     * @return the loaded typeface, or null if it could not be loaded
     */
    public Typeface loadTypeface(Context context, String path){
        Typeface typeface = null;

        if( typefaces.containsKey(path)){
            typeface = typefaces.get(path);
        }else{
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
                typefaces.put( path, typeface );
            }catch (Exception ex){
                Log.e("HdxFontManager", "Could not get typeface: " + ex.getMessage() );
            }
        }

        return typeface;
    }

}
