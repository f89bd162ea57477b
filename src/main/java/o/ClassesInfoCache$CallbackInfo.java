package o;

import android.util.Log;

import org.json.JSONArray;

/** Reports identify property names the SDK does not know. */
public final class ClassesInfoCache$CallbackInfo {
    private ClassesInfoCache$CallbackInfo() {
    }

    public static void invoke(JSONArray removedProperties) {
        Log.w("EngagementSdk", "Unknown user attributes: " + removedProperties);
    }
}
