package o;

import org.json.JSONObject;

/** Stand-in for the engagement SDK's manager: event checks and whether child fragments count as screens. */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    public boolean includeChildFragments;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldIncludeChildFragments() {
        return includeChildFragments;
    }

    /** An event needs a name; one without is logged. */
    public static void validateEvent(String name, JSONObject properties) {
        if (name == null || name.isEmpty()) {
            android.util.Log.w("SdkManager", "event without a name: " + properties);
        }
    }
}
