/*
 * Stands in for droidninja's lifecycle check (the picker library is not served), under the name
 * o/FolderAdapter.java calls: an image may be loaded for a context unless it is a finishing or
 * destroyed activity.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class toPlatformType {
    private toPlatformType() {
    }

    public static boolean Instrument(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
