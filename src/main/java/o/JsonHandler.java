/*
 * Callback that receives a JSONObject to act on.
 */
package o;

import org.json.JSONObject;

public interface JsonHandler {
    void handle(JSONObject jSONObject);
}
