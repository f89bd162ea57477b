/*
 * Builds a table once, at class load, from each EventKeys ordinal to a small case number, so that
 * AppsFlyerTracker's case lookup keeps working if the enum's constants are reordered.
 */
package o;

import com.app.dream11.dream11.AppConstants;

// Maps event keys to the cases handled by AppsFlyerTracker.getEventValue
class EventKeyMapping {
    static final int[] KEY_CASES;

    static {
        // Sized to the enum so every ordinal is a valid index; keys left unmapped keep 0.
        int[] cases = new int[AppConstants.EventKeys.values().length];
        KEY_CASES = cases;
        try {
            // Each entry has its own try, so a constant missing at run time (NoSuchFieldError)
            // leaves only that slot at 0.
            cases[AppConstants.EventKeys.ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            KEY_CASES[AppConstants.EventKeys.CHANNEL_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            KEY_CASES[AppConstants.EventKeys.START_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
