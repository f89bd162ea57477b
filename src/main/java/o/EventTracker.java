package o;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Tracks the engagement SDK's events through its event listener ({@code core.ViewUtilsKt.trackEvent}). */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** Tracks that the user cancelled a screen capture. */
    public void trackCancel() {
        track("capture_cancelled", null, null);
    }

    /** Tracks an event whose properties come as JSON text (none when null or not JSON). */
    public static void track(Context context, String name, String properties) {
        JSONObject props = new JSONObject();
        if (properties != null) {
            try {
                props = new JSONObject(properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        track(name, props, null);
    }

    /** A copy of an event's properties (null stays null), so later changes by the caller don't reach it. */
    public static JSONObject copyOf(JSONObject properties) {
        if (properties == null) {
            return null;
        }
        try {
            return new JSONObject(properties.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static void track(String name, JSONObject properties, JSONObject addendum) {
        core.ViewUtilsKt.trackEvent(name, properties, addendum);
    }

    /** The payments SDK's event sink, which its payment event reporter reads here. */
    public static final EventSink sink = new EventSink();

    /** Payment events: each starts from the order's parameters and goes to the SDK's analytics sink. */
    public static final class EventSink {
        /** A new mutable map on each call: callers add their own keys to it. */
        public static java.util.Map<String, Object> buildParams(String merchantKey, String accountKey, Object customerId,
                String orderNumber, double amount) {
            java.util.Map<String, Object> params = new java.util.HashMap<>();
            params.put("merchantKey", merchantKey);
            params.put("accountKey", accountKey);
            params.put("customerId", customerId);
            params.put("orderNumber", orderNumber);
            params.put("amount", amount);
            return params;
        }

        public static void send(String name, java.util.Map<String, ?> params) {
            AnalyticsTracker.Companion.track(name, params);
        }
    }
}
