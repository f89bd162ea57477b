package o;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics SDK's event manager (the SDK is served by no registry): it keeps the
 * events saved to it, in order.
 */
public class AnalyticsManager {
    public final Context context;
    private final List<JSONObject> savedEvents = new ArrayList<>();

    public AnalyticsManager(Context context) {
        this.context = context;
    }

    public synchronized void saveEvent(JSONObject event) {
        if (event != null) {
            savedEvents.add(event);
        }
    }
}
