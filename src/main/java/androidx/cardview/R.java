package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 0x7f0400c6;
        public static final int cardCornerRadius = 0x7f0400c7;
        public static final int cardElevation = 0x7f0400c8;
        public static final int cardMaxElevation = 0x7f0400ca;
        public static final int cardPreventCornerOverlap = 0x7f0400cb;
        public static final int cardUseCompatPadding = 0x7f0400cc;
        public static final int cardViewStyle = 0x7f0400cd;
        public static final int contentPadding = 0x7f040160;
        public static final int contentPaddingBottom = 0x7f040161;
        public static final int contentPaddingLeft = 0x7f040163;
        public static final int contentPaddingRight = 0x7f040164;
        public static final int contentPaddingTop = 0x7f040166;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 0x7f060086;
        public static final int cardview_light_background = 0x7f060087;
        public static final int cardview_shadow_end_color = 0x7f060088;
        public static final int cardview_shadow_start_color = 0x7f060089;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f070316;
        public static final int cardview_default_elevation = 0x7f070317;
        public static final int cardview_default_radius = 0x7f070318;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 0x7f140015;
        public static final int CardView = 0x7f1400ef;
        public static final int CardView_Dark = 0x7f1400f0;
        public static final int CardView_Light = 0x7f1400f1;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = new int[]{16843071, 16843072, 2130968774, 2130968775, 2130968776, 2130968778, 2130968779, 2130968780, 2130968928, 2130968929, 2130968931, 2130968932, 2130968934};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
