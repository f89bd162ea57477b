/*
 * Stands in for the engagement SDK's context helpers (the SDK is not served), under the name
 * o/StoryDialog.java calls them by: the activity of a context, through the built
 * internal.ContextUtils.
 */
package o;

import android.app.Activity;
import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static Activity getActivity(Context context) {
        return internal.ContextUtils.getActivity(context);
    }

    public static Activity findActivity(Context context) {
        return getActivity(context);
    }
}
