package o;

import android.os.Handler;
import android.os.Looper;

import core.NetworkCalls;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queues a single event for upload: events are gathered in the SDK's event queue and sent together
 * ({@code NetworkCalls.sendEvents}) after the SDK's batch delay.
 */
public final class flowWithLifecycle$default {
    private flowWithLifecycle$default() {
    }

    public static synchronized void Instrument(applyState event) {
        ComputableLiveData sdk = ComputableLiveData.getInstance();
        if (sdk.getEventQueue() == null) {
            sdk.setEventQueue(new EventQueue());
        }
        JSONObject json = new JSONObject();
        try {
            json.put("eventName", event.eventName);
            json.put("properties", event.properties != null ? event.properties : new JSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdk.getEventQueue().events.add(json);
        if (sdk.getEventQueue().events.size() == 1) {
            new Handler(Looper.getMainLooper()).postDelayed(flowWithLifecycle$default::flush, sdk.getBatchDelayMs());
        }
    }

    static synchronized void flush() {
        EventQueue queue = ComputableLiveData.getInstance().getEventQueue();
        if (queue == null || queue.events.isEmpty()) {
            return;
        }
        JSONArray events = new JSONArray();
        for (JSONObject event : queue.events) {
            events.put(event);
        }
        queue.events.clear();
        NetworkCalls.sendEvents(events, null);
    }
}
