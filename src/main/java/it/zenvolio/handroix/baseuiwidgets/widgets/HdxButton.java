package it.zenvolio.handroix.baseuiwidgets.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import it.zenvolio.handroix.baseuiwidgets.font.FontManager;

/**
 * Button for placing arbitrary fonts inside the xml files
 */
public class HdxButton extends AppCompatButton {

    private Context context = null;

    public HdxButton(Context context) {
        super(context);
        this.context = context;
    }

    public HdxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the customFont attribute; when it is absent the name is null and the default
        // typeface is kept.
        applyCustomFont(context, attrs);

        this.context = context;
    }

    public HdxButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This constructor does not store the context field, unlike the other two.
        applyCustomFont(context, attrs);
    }

    /**
     * Inspects XML atttrs in order to load the font specified on it
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.HdxButton);

        String fontName = attributeArray.getString(R.styleable.HdxButton_customFont);
        setCustomFont( context, fontName);
        // Recycled after reading, so the array must not be used past this line.
        attributeArray.recycle();
    }

    /**
     * Sets a font to the button using the {@link FontManager} pre-configured utility
     * @param typefacePath path of the typeface inside assets
     * @return true if the typeface was loaded and applied
     */
    public boolean setCustomFont(Context context, String typefacePath) {
        // False leaves the current typeface in place.
        boolean result = false;

        Typeface typeface = FontManager.getInstance().loadTypeface( context, typefacePath );
        if( typeface != null ) {
            setTypeface(typeface);
            result = true;
        }
        return result;
    }
}
