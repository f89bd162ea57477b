/*
 * Stands in for the engagement SDK's last preload step (the SDK is not served), as
 * o/StoryPreloader.java builds it: it downloads the stream's extras, then runs the callback.
 */
package o;

import android.content.Context;

import java.util.List;

public class FinishStep implements StoryPreloader.Callback {
    private final List<String> extras;
    private final StoryStream stream;
    private final StoryPreloader.Callback callback;

    public FinishStep(Context context, List<String> extras, StoryStream stream, StoryPreloader.Callback callback) {
        this.extras = extras;
        this.stream = stream;
        this.callback = callback;
    }

    @Override
    public void run() {
        StoryPreloader.downloadAll(extras, stream, callback);
    }
}
