/*
 * Stands in for the engagement SDK's story error report (the SDK is not served), as
 * o/StoryThumbnailAdapter.java calls it: a warning in the log.
 */
package o;

import android.util.Log;

public final class StoryErrors {
    private StoryErrors() {
    }

    public static void reportMissingActivity() {
        Log.w("StoryThumbnailAdapter", "Stories open only from a FragmentActivity");
    }
}
