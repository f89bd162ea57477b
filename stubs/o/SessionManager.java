/*
 * Stands in for the engagement SDK's session manager (the SDK is not served), under the name
 * o/ActivityTracker.java calls it by: attach keeps the application context of the activity shown;
 * its batch holds events waiting to be sent, and send hands them to the SDK's event upload.
 */
package o;

import android.app.Activity;
import android.content.Context;

import core.NetworkCalls;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private static Context context;
    public Batch batch = new Batch();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    public static void attach(Activity activity) {
        context = activity.getApplicationContext();
    }

    public static class Batch {
        public final List<JSONObject> pending = new ArrayList<>();

        public boolean hasPending() {
            return !pending.isEmpty();
        }

        public void send(Context context, Object screen, Object session, Object properties, Object callback,
                         boolean now, boolean retry) {
            JSONArray events = new JSONArray();
            for (JSONObject event : pending) {
                events.put(event);
            }
            pending.clear();
            NetworkCalls.sendEvents(events, null);
        }
    }
}
