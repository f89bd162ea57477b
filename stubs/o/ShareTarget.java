package o;

import android.app.Application;

/**
 * Stands in for the application-created hook that the React host calls on its npm libraries once
 * its engine is built (not served): none of those libraries is here, so there is nothing to start.
 */
public final class ShareTarget {
    private ShareTarget() {
    }

    public static void $values(Application application) {
    }
}
