/*
 * Stands in for the engagement SDK's progress-bar styling (the SDK is not served), as
 * o/StoryDialog.java calls it: tints for the filled part and the track.
 */
package o;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public final class ProgressStyles {
    private ProgressStyles() {
    }

    public static void setProgressColor(ProgressBar bar, int color) {
        bar.setProgressTintList(ColorStateList.valueOf(color));
    }

    public static void setBackgroundColor(ProgressBar bar, int color) {
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }
}
