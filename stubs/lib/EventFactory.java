/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * EventFactory: the shared event sink, and an event's JSON parsed to a map.
 */
package lib;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;

public final class EventFactory {
    public static final EventFactory Companion = new EventFactory();

    private final EventSink sink = new EventSink();

    private EventFactory() {
    }

    public Object getSink() {
        return sink;
    }

    @SuppressWarnings("unchecked")
    public HashMap<String, Object> parse(Gson gson, JSONObject data) {
        return gson.fromJson(data.toString(), HashMap.class);
    }
}
