/*
 * Pairs an event name with a JSON property object. It is built either directly or by reading the
 * eventName and optional properties keys from a JSON object.
 */
package o;

import org.json.JSONObject;

public class applyState {
    public String eventName;
    public JSONObject properties;

    public applyState(String eventName, JSONObject properties) {
        this.properties = new JSONObject();
        this.eventName = eventName;
        this.properties = properties;
    }

    public applyState(JSONObject jsonObj) {
        this.properties = new JSONObject();
        // If eventName is missing, the exception is printed and eventName stays null. If
        // properties is present but not an object, eventName is kept. In both cases properties
        // stays the empty object.
        try {
            this.eventName = jsonObj.getString("eventName");
            if (jsonObj.has("properties")) {
                this.properties = jsonObj.getJSONObject("properties");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
