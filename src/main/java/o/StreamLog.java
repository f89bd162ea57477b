package o;

import androidx.media3.common.util.Log;

/**
 * The warning o.H264Reader logs on unexpected stream data (media3's {@link Log#w}); the copy passes no tag
 * or message, so this one names neither the reader nor the case.
 */
public final class StreamLog {
    private static final String TAG = "StreamLog";

    private StreamLog() {
    }

    public static void warn() {
        Log.w(TAG, "Unexpected stream data");
    }
}
