package o;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The engagement SDK's activity lifecycle callbacks: the SDK's activity tracker, which also keeps the
 * names of the activities seen since the last {@link #reset}.
 */
public class ActivityCallbacks extends ActivityTracker {
    public final Set<String> seenActivities = new LinkedHashSet<>();

    @Override
    public void setCurrentActivity(Activity activity) {
        super.setCurrentActivity(activity);
        if (activity != null) {
            seenActivities.add(activity.getClass().getName());
        }
    }

    /** Forgets the activities seen so far (the current one stays). */
    public static void reset() {
        ActivityCallbacks callbacks = ComputableLiveData.getInstance().getActivityCallbacks();
        if (callbacks != null) {
            callbacks.seenActivities.clear();
        }
    }
}
