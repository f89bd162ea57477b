package o;

import android.app.Activity;

/**
 * A named screen session of the engagement SDK (names carry the "a:" prefix): started on an activity,
 * ended, or cancelled when the next session replaces it.
 */
public class ScreenSession {
    public final String name;
    public Activity activity;
    public long startedAt;
    public long endedAt;
    public boolean cancelled;

    public ScreenSession(String name) {
        this.name = name;
    }

    public void start(Activity activity) {
        this.activity = activity;
        this.startedAt = System.currentTimeMillis();
    }

    public void end() {
        this.endedAt = System.currentTimeMillis();
        this.activity = null;
    }

    public boolean cancel(boolean mayInterrupt) {
        cancelled = true;
        activity = null;
        return true;
    }
}
