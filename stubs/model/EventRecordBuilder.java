package model;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's event builder (the SDK is served by no registry). */
public final class EventRecordBuilder {
    private EventRecordBuilder() {
    }

    /** The event read from its JSON. */
    public static JSONObject build(Context context, String json) throws JSONException {
        return new JSONObject(json);
    }
}
