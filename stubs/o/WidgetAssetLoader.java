/*
 * Stands in for the engagement SDK's widget asset loader (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java calls it: the plain widget view needs no assets, so the
 * widget is built at once.
 */
package o;

import android.content.Context;

public final class WidgetAssetLoader {
    private WidgetAssetLoader() {
    }

    public static void load(Context context, WidgetDisplayObject display, Runnable onLoaded) {
        onLoaded.run();
    }
}
