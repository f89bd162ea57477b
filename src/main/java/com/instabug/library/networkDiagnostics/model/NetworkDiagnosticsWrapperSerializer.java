package com.instabug.library.networkDiagnostics.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a NetworkDiagnosticsWrapper into a JSON string and back.
 */
public final class NetworkDiagnosticsWrapperSerializer {

    private NetworkDiagnosticsWrapperSerializer() {
    }

    public static String serialize(NetworkDiagnosticsWrapper wrapper) {
        try {
            return new JSONObject()
                    .put("first", toJson(wrapper.getFirst()))
                    .put("second", toJson(wrapper.getSecond()))
                    .toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /** Null when the string is empty or not a serialized wrapper. */
    public static NetworkDiagnosticsWrapper deserialize(String string) {
        try {
            JSONObject json = new JSONObject(string);
            return new NetworkDiagnosticsWrapper(fromJson(json.getJSONObject("first")), fromJson(json.getJSONObject("second")));
        } catch (JSONException e) {
            return null;
        }
    }

    private static JSONObject toJson(NetworkDiagnosticsSnapshot snapshot) throws JSONException {
        return new JSONObject()
                .put("date", snapshot.getDate())
                .put("succeeded", snapshot.getSucceededRequests())
                .put("failed", snapshot.getFailedRequests());
    }

    private static NetworkDiagnosticsSnapshot fromJson(JSONObject json) throws JSONException {
        return new NetworkDiagnosticsSnapshot(json.getString("date"), json.getInt("succeeded"), json.getInt("failed"));
    }
}
