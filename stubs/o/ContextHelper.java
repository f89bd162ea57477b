/*
 * Stands in for the engagement SDK's context helper (the SDK is not served), under the name
 * so/plotline/insights/PlotlineWidget.java calls it by: the activity a context belongs to, or the
 * context itself when it belongs to none.
 */
package o;

import android.app.Activity;
import android.content.Context;

import internal.ContextUtils;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static Context getActivityContext(Context context) {
        Activity activity = ContextUtils.getActivity(context);
        return activity != null ? activity : context;
    }
}
