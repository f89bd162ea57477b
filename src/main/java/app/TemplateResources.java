package app;

/** The push-template layouts and view ids. */
public final class TemplateResources {
    public static final class layout {
        public static final int auto_carousel = com.app.dream11Pro.R.layout.auto_carousel;
        public static final int image_view = com.app.dream11Pro.R.layout.image_view;
        public static final int zero_bezel = com.app.dream11Pro.R.layout.zero_bezel;
    }

    public static final class id {
        public static final int msg = com.app.dream11Pro.R.id.msg;
        public static final int view_flipper = com.app.dream11Pro.R.id.view_flipper;
        public static final int fimg = com.app.dream11Pro.R.id.fimg;
        public static final int big_image = com.app.dream11Pro.R.id.big_image;
    }
}
