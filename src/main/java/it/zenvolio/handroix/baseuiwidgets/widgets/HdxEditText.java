package it.zenvolio.handroix.baseuiwidgets.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import it.zenvolio.handroix.baseuiwidgets.font.FontManager;

/**
 * Extension of the Design library's {@link TextInputEditText}
 * allowing the use of custom fonts and the insertion of external icon buttons.
 */
public class HdxEditText extends TextInputEditText{

    private Context context = null;

    private OnExtraButtonListener extraButtonListener;

    public HdxEditText(Context context) {
        super(context);

        this.context = context;

        // With no attribute set, obtainStyledAttributes gives defaults, so neither the cancel nor
        // the extra button is enabled.
        setupCancelButton( context, null);
    }

    public HdxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        applyCustomFont(context, attrs);
        setupCancelButton( context, attrs);
    }

    public HdxEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        applyCustomFont(context, attrs);
        setupCancelButton( context, attrs);
    }

    /**
     * Inspects XML atttrs in order to load the font specified on it
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.HdxEditText );

        String fontName = attributeArray.getString(R.styleable.HdxEditText_customFont);

        setCustomFont( context, fontName);

        attributeArray.recycle();
    }

    /**
     * Sets a font to the edit text using the {@link FontManager} pre-configured utility
     * @param typefacePath path of the typeface inside assets
     * @return true if the typeface was loaded and applied
     */
    public boolean setCustomFont(Context context, String typefacePath) {
        boolean result = false;

        Typeface typeface = FontManager.getInstance().loadTypeface( context, typefacePath );
        if( typeface != null ) {
            setTypeface(typeface);
            result = true;
        }
        return result;
    }


    /**
     * Manages the cancel button (equivalent of the X on the normal EditText), if it is enabled,
     * and the extra button, if a drawable is set for it
     */
    private void setupCancelButton(Context context, AttributeSet set){

        int cancelButtonColor = 0;
        boolean enableCancelButton = false;
        Drawable cancelButtonDrawable = null;
        Drawable extraButtonDrawable = null;

        // Recycled in finally so the array is released even if reading a drawable or color fails.
        TypedArray typedArray = context.obtainStyledAttributes( set, R.styleable.HdxEditText);
        try {
            enableCancelButton = typedArray.getBoolean(R.styleable.HdxEditText_enableCancelButton, false);
            cancelButtonDrawable = typedArray.getDrawable(R.styleable.HdxEditText_cancelButtonDrawable);
            // Falls back to the library accent color when no cancelButtonColor is given.
            cancelButtonColor = typedArray.getColor(R.styleable.HdxEditText_cancelButtonColor, getCompatColor(getContext(), R.color.colorAccent));
            extraButtonDrawable = typedArray.getDrawable(R.styleable.HdxEditText_extraButtonDrawable);
        }finally {
            typedArray.recycle();
        }

        if( enableCancelButton ){

            if( cancelButtonDrawable == null ){
                cancelButtonDrawable = getCompatDrawable( getContext(), R.drawable.ic_add_circle_outline_black_24px);
            }

            // mutate() keeps the tint from spreading to other users of the same drawable resource.
            cancelButtonDrawable.mutate().setColorFilter( cancelButtonColor, PorterDuff.Mode.SRC_ATOP);
            setCompoundDrawablesWithIntrinsicBounds(null, null, cancelButtonDrawable, null);
            setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.et_cancel_icon_padding));

            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Touch down on the right compound drawable
                    if( event.getAction() == MotionEvent.ACTION_DOWN &&
                            getCompoundDrawables()[2] != null) {

                        // The hit area is the drawable's intrinsic width inside the right padding;
                        // for example, a 500 px wide view with 16 px padding and a 24 px icon
                        // accepts touches where x > 460.
                        if(event.getX() > v.getWidth() - v.getPaddingRight() -
                                getCompoundDrawables()[2].getIntrinsicWidth()){
                            // Clearing the text also notifies the extra button listener, so one
                            // listener hears both buttons.
                            setText("");

                            if( extraButtonListener != null ){
                                extraButtonListener.onExtraButtonClicked();
                            }
                        }

                    }

                    v.requestFocus();

                    // Returning false lets the normal touch handling, such as cursor placement,
                    // still run.
                    return false;
                }
            });
        }

        // When both buttons are configured, this drawable and touch listener replace the cancel
        // button's, so only the extra button remains.
        if( extraButtonDrawable != null ){
            setCompoundDrawablesWithIntrinsicBounds(null, null, extraButtonDrawable, null);
            setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.et_cancel_icon_padding));

            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Touch down on the right compound drawable
                    if( event.getAction() == MotionEvent.ACTION_DOWN &&
                            getCompoundDrawables()[2] != null) {

                        // Same hit test as the cancel button, but the text is kept.
                        if(event.getX() > v.getWidth() - v.getPaddingRight() -
                                getCompoundDrawables()[2].getIntrinsicWidth()){

                            if( extraButtonListener != null ){
                                extraButtonListener.onExtraButtonClicked();
                            }
                        }

                    }

                    v.requestFocus();

                    return false;
                }
            });
        }
    }

    /**
     * Sets the external button listener
     */
    public void setExtraButtonListener(OnExtraButtonListener listener) {
        this.extraButtonListener = listener;
    }

    /**
     * Gets a drawable and takes care of it's backward compatibility
     */
    @SuppressWarnings({"deprecation"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable getCompatDrawable(Context context, int id) {
        // The Theme overload is used from API 23 on; older releases use the deprecated
        // single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getDrawable(id, (Resources.Theme) null);
        } else {
            return context.getResources().getDrawable(id);
        }
    }

    /**
     * Fetches a color and takes care of it's backward compatibility
     */
    @TargetApi(Build.VERSION_CODES.M)
    @SuppressWarnings("deprecation")
    private static int getCompatColor(Context context, int colorId) {
        // The Theme overload is used from API 23 on; older releases use the deprecated
        // single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getResources().getColor(colorId, (Resources.Theme) null);
        } else {
            return context.getResources().getColor(colorId);
        }
    }

    /**
     * Interface definition for a callback to be invoked when the external button is clicked
     */
    public interface OnExtraButtonListener {
        /**
         * Called when the external button is clicked
         */
        void onExtraButtonClicked();
    }
}
