package o;

import android.util.Log;

/**
 * The warnings that the WAV header reader logs: a file whose form type it does not read, and a
 * chunk that it skips on the way to the one it looks for.
 */
final class WavLog {
    private static final String TAG = "WavHeaderReader";

    private WavLog() {
    }

    static void logUnexpectedFormat() {
        Log.w(TAG, "Unsupported form type");
    }

    static void logSkippedChunk() {
        Log.w(TAG, "Skipping a chunk that is not the one looked for");
    }
}
