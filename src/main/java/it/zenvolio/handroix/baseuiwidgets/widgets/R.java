package it.zenvolio.handroix.baseuiwidgets.widgets;

public final class R {

    public static final class styleable {
        public static final int[] HdxButton;
        public static final int HdxButton_customFont = 0;

        public static final int[] HdxEditText;
        public static final int HdxEditText_customFont = 0;
        public static final int HdxEditText_enableCancelButton = 1;
        public static final int HdxEditText_cancelButtonColor = 2;
        public static final int HdxEditText_cancelButtonDrawable = 3;
        public static final int HdxEditText_extraButtonDrawable = 4;

        public static final int[] HdxFlowLayout_LayoutParams;
        public static final int HdxFlowLayout_LayoutParams_layout_newLine = 0;
        public static final int HdxFlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        public static final int HdxFlowLayout_LayoutParams_layout_verticalSpacing = 2;

        public static final int[] HdxFlowLayout;
        public static final int HdxFlowLayout_horizontalSpacing = 0;
        public static final int HdxFlowLayout_verticalSpacing = 1;
        public static final int HdxFlowLayout_orientation = 2;
        public static final int HdxFlowLayout_debugDraw = 3;

        public static final int[] HdxTextView;
        public static final int HdxTextView_customFont = 0;

        public static final int[] HdxTextViewAutoResize;
        public static final int HdxTextViewAutoResize_customFont = 0;

        static {
            HdxButton = new int[]{R.attr.customFont};
            HdxEditText = new int[]{R.attr.customFont, R.attr.enableCancelButton, R.attr.cancelButtonColor, R.attr.cancelButtonDrawable, R.attr.extraButtonDrawable};
            HdxFlowLayout_LayoutParams = new int[]{R.attr.layout_newLine, R.attr.layout_horizontalSpacing, R.attr.layout_verticalSpacing};
            HdxFlowLayout = new int[]{R.attr.horizontalSpacing, R.attr.verticalSpacing, R.attr.orientation, R.attr.debugDraw};
            HdxTextView = new int[]{R.attr.customFont};
            HdxTextViewAutoResize = new int[]{R.attr.customFont};
        }
    }

    public static final class style {
        public static final int HdxTextBold = 2131230933;
        public static final int HdxTextCondensed = 2131230934;
        public static final int HdxTextItalic = 2131230935;
        public static final int HdxTextLight = 2131230936;
        public static final int HdxTextMedium = 2131230937;
        public static final int HdxTextRegular = 2131230938;
        public static final int HdxTextSlabBold = 2131230939;
        public static final int HdxTextSlabLight = 2131230940;
        public static final int HdxTextSlabRegular = 2131230941;
        public static final int HdxTextThin = 2131230942;
    }

    public static final class id {
        public static final int horizontal = 2131492922;
        public static final int vertical = 2131492923;
    }

    public static final class drawable {
        public static final int hdx_selector = 2130837613;
        public static final int hdx_selector_light = 2130837614;
        public static final int hdx_selector_masked = 2130837615;
        public static final int hdx_selector_masked_light = 2130837616;
        public static final int ic_add_circle_outline_black_24px = 2130837617;
    }

    public static final class dimen {
        public static final int et_cancel_icon_padding = 2131165306;
    }

    public static final class color {
        public static final int colorAccent = 2131427352;
        public static final int hdx_colorForSelector = 2131427388;
        public static final int hdx_colorForSelectorLight = 2131427389;
    }

    public static final class attr {
        public static final int customFont = 2130771968;

        public static final int enableCancelButton = 2130772183;
        public static final int cancelButtonColor = 2130772184;
        public static final int cancelButtonDrawable = 2130772185;
        public static final int extraButtonDrawable  = 2130772186;

        public static final int horizontalSpacing = 2130772187;
        public static final int verticalSpacing = 2130772188;
        public static final int orientation = 2130772189;
        public static final int debugDraw = 2130772190;

        public static final int layout_newLine = 2130772191;
        public static final int layout_horizontalSpacing = 2130772192;
        public static final int layout_verticalSpacing = 2130772193;
    }
}
