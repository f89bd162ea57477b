/*
 * Stands in for Play In-App Review's log (the served review 2.0.1 keeps it internal, under another name), under the name
 * o/LaunchReviewCallback.java calls it by: CampaignStorageManager$storage$2 (and $values, for the
 * service connections) logs a formatted line, log a plain one, logError a failure.
 */
package o;

import android.util.Log;

import java.util.Locale;

public class ContextCompat$Api16Impl {
    private final String tag;

    public ContextCompat$Api16Impl(String tag) {
        this.tag = tag;
    }

    public void CampaignStorageManager$storage$2(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void $values(String format, Object... args) {
        CampaignStorageManager$storage$2(format, args);
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void logError(Throwable error, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), error);
    }
}
