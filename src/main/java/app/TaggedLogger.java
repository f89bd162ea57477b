package app;

import android.util.Log;

/**
 * A logger that writes under one tag.
 */
public class TaggedLogger {
    private final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(this.tag, message);
    }
}
