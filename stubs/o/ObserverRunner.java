/*
 * Stands in for the engagement SDK's observer runner (the SDK is not served), as
 * o/StoryPreloader.java calls it: an observer has nothing to prepare here, so the next step runs.
 */
package o;

import android.content.Context;

public final class ObserverRunner {
    private ObserverRunner() {
    }

    public static void run(Context context, StoryObserver observer, StoryPreloader.Callback next) {
        next.run();
    }
}
