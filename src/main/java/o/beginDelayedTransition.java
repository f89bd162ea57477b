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
}
