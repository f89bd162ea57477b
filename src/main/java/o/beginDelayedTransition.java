package o;

import android.content.res.Resources;

/**
 * The engagement SDK's screen helper, under the names its flow video views call: the screen's
 * height ({@link #Instrument()}) and width ({@link #invoke()}) in pixels.
 */
public final class beginDelayedTransition {
    private beginDelayedTransition() {
    }

    public static int Instrument() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int invoke() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Whether rect lies inside the screen less the margin filter's insets (left, top, right,
     * bottom, in pixels; a missing filter or value counts as 0).
     */
    public static boolean checkBounds(android.graphics.RectF screen, android.graphics.RectF rect, org.json.JSONArray marginFilter) {
        android.graphics.RectF allowed = new android.graphics.RectF(screen);
        if (marginFilter != null) {
            allowed.left += (float) marginFilter.optDouble(0, 0);
            allowed.top += (float) marginFilter.optDouble(1, 0);
            allowed.right -= (float) marginFilter.optDouble(2, 0);
            allowed.bottom -= (float) marginFilter.optDouble(3, 0);
        }
        return allowed.contains(rect);
    }
}
