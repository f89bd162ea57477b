/*
 * Declares a launch operation that takes an activity, a URL, a payload, a keep-alive time and an
 * optional permission list. A static helper fills in the default for that list before delegating.
 */
package o;

import android.app.Activity;

import java.util.ArrayList;

public interface applyLayoutFeaturesInConstraintSet extends ViewOscillator$TranslationZset {
    void charge(Activity activity, String url, String payload, int keepAliveTime, ArrayList<String> perms);

    public final class ActivityLaunchHandlerDefaults {
        // Uses null for perms when bit 0x10 of n is set.
        public static void charge$default(applyLayoutFeaturesInConstraintSet this_, Activity activity, String url, String payload, int keepAliveTime, ArrayList perms, int n, Object object) {
            // A non-null last argument is rejected with UnsupportedOperationException before
            // anything is delegated.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: charge");
            }
            // All other bits of n are ignored, so the remaining arguments are always passed
            // through as given.
            if ((n & 0x10) != 0) {
                perms = null;
            }
            this_.charge(activity, url, payload, keepAliveTime, perms);
        }
    }

}
