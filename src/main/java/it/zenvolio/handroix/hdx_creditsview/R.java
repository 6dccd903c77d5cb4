package it.zenvolio.handroix.hdx_creditsview;

public final class R {
    public static final class attr {
        public static final int cancelButtonColor = 0x7f0100d8;
        public static final int cancelButtonDrawable = 0x7f0100d9;
        public static final int customFont = 0x7f010000;
        public static final int debugDraw = 0x7f0100de;
        public static final int enableCancelButton = 0x7f0100d7;
        public static final int extraButtonDrawable = 0x7f0100da;
        public static final int horizontalSpacing = 0x7f0100db;
        public static final int layout_horizontalSpacing = 0x7f0100e0;
        public static final int layout_newLine = 0x7f0100df;
        public static final int layout_verticalSpacing = 0x7f0100e1;
        public static final int orientation = 0x7f0100dd;
        public static final int verticalSpacing = 0x7f0100dc;
    }
    public static final class color {
        public static final int colorAccent = 0x7f0b0018;
        public static final int colorCreditsDefaultBkg = 0x7f0b0019;
        public static final int colorCreditsWhatWeDoBkg = 0x7f0b001a;
        public static final int hdxColorCreditsLinkText = 0x7f0b0039;
        public static final int hdxColorCreditsText = 0x7f0b003a;
        public static final int hdxColorWhatWeDoCircle = 0x7f0b003b;
        public static final int hdx_colorForSelector = 0x7f0b003c;
        public static final int hdx_colorForSelectorLight = 0x7f0b003d;
    }
    public static final class dimen {
        public static final int et_cancel_icon_padding = 0x7f07007a;
    }
    public static final class drawable {
        public static final int circle_shape = 0x7f020053;
        public static final int hdx_selector = 0x7f02006d;
        public static final int hdx_selector_light = 0x7f02006e;
        public static final int hdx_selector_masked = 0x7f02006f;
        public static final int hdx_selector_masked_light = 0x7f020070;
        public static final int ic_add_circle_outline_black_24px = 0x7f020071;
        public static final int ic_logo_syne = 0x7f020077;
        public static final int ic_mail = 0x7f020078;
        public static final int ic_phone = 0x7f020079;
        public static final int ic_website = 0x7f02007c;
        public static final int ic_wedo_ecommerce = 0x7f02007d;
        public static final int ic_wedo_mobile = 0x7f02007e;
        public static final int ic_wedo_ux = 0x7f02007f;
        public static final int ic_wedo_web = 0x7f020080;
    }
    public static final class id {
        public static final int hdx_credits_container = 0x7f0c00c9;
        public static final int hdx_credits_ecommerce_iv = 0x7f0c00d0;
        public static final int hdx_credits_ecommerce_tv = 0x7f0c00d1;
        public static final int hdx_credits_logo = 0x7f0c00ca;
        public static final int hdx_credits_mail_link_container = 0x7f0c00d7;
        public static final int hdx_credits_mail_link_iv = 0x7f0c00d8;
        public static final int hdx_credits_mail_link_tv = 0x7f0c00d9;
        public static final int hdx_credits_mobile_iv = 0x7f0c00cc;
        public static final int hdx_credits_mobile_tv = 0x7f0c00cd;
        public static final int hdx_credits_tel_link_container = 0x7f0c00da;
        public static final int hdx_credits_tel_link_iv = 0x7f0c00db;
        public static final int hdx_credits_tel_link_tv = 0x7f0c00dc;
        public static final int hdx_credits_uxui_iv = 0x7f0c00d2;
        public static final int hdx_credits_uxui_tv = 0x7f0c00d3;
        public static final int hdx_credits_web_iv = 0x7f0c00ce;
        public static final int hdx_credits_web_link_container = 0x7f0c00d4;
        public static final int hdx_credits_web_link_iv = 0x7f0c00d5;
        public static final int hdx_credits_web_link_tv = 0x7f0c00d6;
        public static final int hdx_credits_web_tv = 0x7f0c00cf;
        public static final int hdx_credits_what_we_do_container = 0x7f0c00cb;
        public static final int horizontal = 0x7f0c003a;
        public static final int vertical = 0x7f0c003b;
    }
    public static final class layout {
        public static final int view_credits = 0x7f040046;
    }
    public static final class string {
        public static final int hdx_credits_e_commerce = 0x7f060068;
        public static final int hdx_credits_link_mail = 0x7f060069;
        public static final int hdx_credits_link_tel = 0x7f06006a;
        public static final int hdx_credits_link_web = 0x7f06006b;
        public static final int hdx_credits_link_web_real = 0x7f06006c;
        public static final int hdx_credits_mobile = 0x7f06006d;
        public static final int hdx_credits_uxui = 0x7f06006e;
        public static final int hdx_credits_web = 0x7f06006f;
    }
    public static final class style {
        public static final int HdxTextBold = 0x7f0800d5;
        public static final int HdxTextCondensed = 0x7f0800d6;
        public static final int HdxTextItalic = 0x7f0800d7;
        public static final int HdxTextLight = 0x7f0800d8;
        public static final int HdxTextMedium = 0x7f0800d9;
        public static final int HdxTextRegular = 0x7f0800da;
        public static final int HdxTextSlabBold = 0x7f0800db;
        public static final int HdxTextSlabLight = 0x7f0800dc;
        public static final int HdxTextSlabRegular = 0x7f0800dd;
        public static final int HdxTextThin = 0x7f0800de;
        public static final int TextViewCreditsLink = 0x7f080119;
        public static final int TextViewCreditsWhatWeDo = 0x7f08011a;
        public static final int TextViewRegular = 0x7f08011b;
    }
    public static final class styleable {
        public static final int[] HdxButton = { 0x7f010000 };
        public static final int HdxButton_customFont = 0;
        public static final int[] HdxEditText = { 0x7f010000, 0x7f0100d7, 0x7f0100d8, 0x7f0100d9, 0x7f0100da };
        public static final int HdxEditText_customFont = 0;
        public static final int HdxEditText_cancelButtonColor = 2;
        public static final int HdxEditText_cancelButtonDrawable = 3;
        public static final int HdxEditText_enableCancelButton = 1;
        public static final int HdxEditText_extraButtonDrawable = 4;
        public static final int[] HdxFlowLayout = { 0x7f0100db, 0x7f0100dc, 0x7f0100dd, 0x7f0100de };
        public static final int[] HdxFlowLayout_LayoutParams = { 0x7f0100df, 0x7f0100e0, 0x7f0100e1 };
        public static final int HdxFlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        public static final int HdxFlowLayout_LayoutParams_layout_newLine = 0;
        public static final int HdxFlowLayout_LayoutParams_layout_verticalSpacing = 2;
        public static final int HdxFlowLayout_debugDraw = 3;
        public static final int HdxFlowLayout_horizontalSpacing = 0;
        public static final int HdxFlowLayout_orientation = 2;
        public static final int HdxFlowLayout_verticalSpacing = 1;
        public static final int[] HdxTextView = { 0x7f010000 };
        public static final int HdxTextView_customFont = 0;
        public static final int[] HdxTextViewAutoResize = { 0x7f010000 };
        public static final int HdxTextViewAutoResize_customFont = 0;
    }
}
