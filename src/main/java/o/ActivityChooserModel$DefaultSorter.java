package o;

import androidx.media3.common.util.Log;

/**
 * The media code's warning log (Media3's {@link Log#w}) under the names its renamed callers use:
 * {@code invoke} logs a message with its error; {@code Instrument}, whose callers pass no message,
 * logs that the step failed.
 */
public final class ActivityChooserModel$DefaultSorter {
    private static final String TAG = "MediaFile";

    private ActivityChooserModel$DefaultSorter() {
    }

    public static void Instrument() {
        Log.w(TAG, "Operation failed");
    }

    public static void invoke(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
