package app;

import android.util.Log;

/** Warnings of the AVI chunk parsers. */
final class Diagnostics {
    private Diagnostics() {
    }

    /** A stream header ("strh") names a stream type other than video, audio or text. */
    static void reportUnsupportedStreamType() {
        Log.w("StreamHeader", "Ignoring strh box for unsupported stream type");
    }
}
