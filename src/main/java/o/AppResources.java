package o;

/**
 * The app resources the in-house React activities use, by the names they read.
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class drawable {
        public static final int bg_white_no_corners = com.app.dream11Pro.R.drawable.bg_white_no_corners;

        private drawable() {
        }
    }

    public static final class color {
        public static final int black_status_bar = com.app.dream11Pro.R.color.black_status_bar;

        private color() {
        }
    }
}
