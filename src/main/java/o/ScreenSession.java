package o;

import android.app.Activity;

/**
 * A named screen session of the engagement SDK (names carry the "a:" prefix): started on an activity,
 * ended, or cancelled when the next session replaces it.
 */
public class ScreenSession {
    public final String name;
    public Activity activity;
    public boolean cancelled;

    public ScreenSession(String name) {
        this.name = name;
    }

    public void start(Activity activity) {
        this.activity = activity;
    }

    public void end() {
        this.activity = null;
    }

    public boolean cancel(boolean mayInterrupt) {
        cancelled = true;
        activity = null;
        return true;
    }
}
