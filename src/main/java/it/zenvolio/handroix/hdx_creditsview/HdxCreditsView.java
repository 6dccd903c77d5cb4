/*
 * Builds a credits panel inside a FrameLayout. Every constructor calls setUpView, which clears
 * existing children and adds the view from inflateView so that it fills the frame. inflateView
 * stores the icons, labels and link rows in public fields so callers can restyle them. It also
 * wires the web, mail and phone rows to IntentUtils, reading the addresses from string resources.
 * setUpView must set context before it calls inflateView, because inflateView reads it.
 */
package it.zenvolio.handroix.hdx_creditsview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import it.zenvolio.handroix.baseuiwidgets.widgets.HdxTextView;
import it.zenvolio.handroix.intents.IntentUtils;

public class HdxCreditsView extends FrameLayout {


    /**
     * Kept for inflateView and for the click listeners, which read it when a row is tapped.
     */
    private Context context;
    private View rootView;

    //VIEWS
    public LinearLayout whatWeDoContainer;
    public ImageView mobileIcon, webIcon, ecommerceIcon, uxuiIcon;
    public HdxTextView mobileText, webText, ecommerceText, uxuiText;
    /**
     * The listeners sit on the row containers, so a tap anywhere in a row triggers that row's
     * action.
     */
    public LinearLayout webLinkContainer;
    public ImageView webLinkIcon;
    public HdxTextView webLinkText;
    public LinearLayout telLinkContainer;
    public ImageView telLinkIcon;
    public HdxTextView telLinkText;
    public LinearLayout mailLinkContainer;
    public ImageView mailLinkIcon;
    public HdxTextView mailLinkText;

    public HdxCreditsView(Context context) {
        super(context);
        setUpView(context);
    }

    public HdxCreditsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView(context);
    }

    public HdxCreditsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpView(context);
    }

    /**
     * FrameLayout gained this four-argument constructor in Lollipop, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HdxCreditsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpView(context);
    }

    //CREATE VIEW AND INFLATE IT
    private void setUpView(Context context) {
        this.context = context;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // Clearing first keeps a repeated setup from stacking a second copy of the layout.
        this.removeAllViews();

        this.addView(inflateView(context), params);
    }

    /**
     * Protected, so a subclass may return another view; the lookups and listeners live here, so an
     * override that skips them leaves the public fields null.
     */
    protected View inflateView(Context context) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the inflated layout's own layout attributes are ignored, which is why
        // setUpView supplies explicit params.
        rootView = inflater.inflate(R.layout.view_credits, null);

        // Each cast assumes the id maps to that widget type. A mismatch throws ClassCastException,
        // and a missing id leaves the field null; for a container, its setOnClickListener call
        // below then throws.
        whatWeDoContainer = (LinearLayout) rootView.findViewById(R.id.hdx_credits_what_we_do_container);
        mobileIcon = (ImageView) rootView.findViewById(R.id.hdx_credits_mobile_iv);
        webIcon = (ImageView) rootView.findViewById(R.id.hdx_credits_web_iv);
        ecommerceIcon = (ImageView) rootView.findViewById(R.id.hdx_credits_ecommerce_iv);
        uxuiIcon = (ImageView) rootView.findViewById(R.id.hdx_credits_uxui_iv);
        mobileText = (HdxTextView) rootView.findViewById(R.id.hdx_credits_mobile_tv);
        webText = (HdxTextView) rootView.findViewById(R.id.hdx_credits_web_tv);
        ecommerceText = (HdxTextView) rootView.findViewById(R.id.hdx_credits_ecommerce_tv);
        uxuiText = (HdxTextView) rootView.findViewById(R.id.hdx_credits_uxui_tv);
        webLinkContainer = (LinearLayout) rootView.findViewById(R.id.hdx_credits_web_link_container);
        webLinkIcon = (ImageView) rootView.findViewById(R.id.hdx_credits_web_link_iv);
        webLinkText = (HdxTextView) rootView.findViewById(R.id.hdx_credits_web_link_tv);
        mailLinkContainer = (LinearLayout) rootView.findViewById(R.id.hdx_credits_mail_link_container);
        mailLinkIcon = (ImageView) rootView.findViewById(R.id.hdx_credits_mail_link_iv);
        mailLinkText = (HdxTextView) rootView.findViewById(R.id.hdx_credits_mail_link_tv);
        telLinkContainer = (LinearLayout) rootView.findViewById(R.id.hdx_credits_tel_link_container);
        telLinkIcon = (ImageView) rootView.findViewById(R.id.hdx_credits_tel_link_iv);
        telLinkText = (HdxTextView) rootView.findViewById(R.id.hdx_credits_tel_link_tv);


        //ON CLICK ACTIONS
        webLinkContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // openUrl parses the string as a URI; if no app handles it, the user sees a toast
                // rather than a crash.
                IntentUtils.openUrl(HdxCreditsView.this.context,
                        HdxCreditsView.this.context.getString(R.string.hdx_credits_link_web_real));
            }
        });

        mailLinkContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the recipient is set; sendEmail skips the three empty strings, so the
                // composer opens without a subject or body.
                IntentUtils.sendEmail(HdxCreditsView.this.context,
                        new String[]{HdxCreditsView.this.context.getString(R.string.hdx_credits_link_mail)},
                        "", "", "");
            }
        });

        telLinkContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dial prepends the tel: scheme itself before parsing the string.
                IntentUtils.dial(HdxCreditsView.this.context,
                        HdxCreditsView.this.context.getString(R.string.hdx_credits_link_tel));
            }
        });

        return rootView;
    }

}
