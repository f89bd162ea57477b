/*
 * Stands in for the resource table of droidninja's picker (the picker library is not served), under
 * the names o/FolderAdapter.java reads: its views (valueOf), layouts (invoke) and drawables
 * (Instrument), pointing at the app's own resources.
 */
package o;

import com.app.dream11Pro.R;

public final class WindowInsetsCompat$Impl29 {
    private WindowInsetsCompat$Impl29() {
    }

    public static final class valueOf {
        public static final int iv_photo = R.id.iv_photo;
        public static final int folder_title = R.id.folder_title;
        public static final int folder_count = R.id.folder_count;
        public static final int bottomOverlay = R.id.bottomOverlay;
        public static final int transparent_bg = R.id.transparent_bg;
    }

    public static final class invoke {
        public static final int item_folder_layout = R.layout.item_folder_layout;
    }

    public static final class Instrument {
        public static final int ic_search = R.drawable.ic_search;
    }
}
