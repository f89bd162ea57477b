package o;

import android.util.Log;

/**
 * A named trace of one piece of work: a failure is logged under the trace's name, and a step of the
 * work is logged under this class's tag.
 */
public final class getPosition {
    private static final String TAG = "Trace";
    private final String name;

    public getPosition(String name) {
        this.name = name;
    }

    public void Instrument(Throwable error) {
        Log.e(name, String.valueOf(error.getMessage()), error);
    }

    public static void CampaignStorageManager$storage$2(String step) {
        Log.d(TAG, step);
    }
}
