package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** The engagement SDK's queue of events waiting to be sent; {@link #clear} empties the SDK's queue. */
public class EventQueue {
    public final List<JSONObject> events = new ArrayList<>();

    /** Sends the queued events now. */
    public void flush() {
        flowWithLifecycle$default.flush();
    }

    public static void clear() {
        EventQueue queue = ComputableLiveData.getInstance().getEventQueue();
        if (queue != null) {
            queue.events.clear();
        }
    }
}
