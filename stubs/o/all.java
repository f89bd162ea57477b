/*
 * Stands in for droidninja's picker settings (the picker library is not served), under the names
 * o/FolderAdapter.java calls: the one settings holder (CampaignStorageManager$storage$2) and the
 * drawable of its camera tile (valueOf).
 */
package o;

import com.app.dream11Pro.R;

public final class all {
    private static final all INSTANCE = new all();
    private int cameraDrawable = R.drawable.ic_camera;

    private all() {
    }

    public static all CampaignStorageManager$storage$2() {
        return INSTANCE;
    }

    public int valueOf() {
        return cameraDrawable;
    }
}
