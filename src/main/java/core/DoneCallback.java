package core;

import org.json.JSONObject;

/** Gets the JSON answer of an engagement SDK request. */
public interface DoneCallback {
    void handle(JSONObject result);
}
