/*
 * Stands in for CleverTap's logger (CleverTap is not served) where o.GzipBitmapStreamReader calls
 * its verbose line without a message: each call notes a step of the bitmap read at verbose level.
 */
package o;

import android.util.Log;

public final class setMinWidthHeightInternal {
    private static final String TAG = "CleverTap";

    private setMinWidthHeightInternal() {
    }

    public static void values() {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "bitmap stream step");
        }
    }
}
