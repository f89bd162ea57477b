package o;

/** The push-template layouts and view ids. */
public final class TemplateR {
    public static final class layout {
        public static final int timer = com.app.dream11Pro.R.layout.timer;
        public static final int small = com.app.dream11Pro.R.layout.cv_small_text_only;
    }

    public static final class id {
        public static final int title = com.app.dream11Pro.R.id.title;
        public static final int msg = com.app.dream11Pro.R.id.msg;
        public static final int big_image = com.app.dream11Pro.R.id.big_image;
        public static final int chronometer = com.app.dream11Pro.R.id.chronometer;
    }
}
