/*
 * Stands in for the engagement SDK's widget-event entry (the SDK is not served), as
 * o/WidgetDataSaver.java reads it from one JSON object: its element id ("clientElementId"), its
 * config ("config"), its info ("info", with "persistent") and whether it is active ("active").
 */
package o;

import org.json.JSONObject;

public class EventEntry {
    public String elementId;
    public EventConfig config;
    public Info info;
    public boolean active;

    public EventEntry(JSONObject json) {
        this.elementId = json.optString("clientElementId", null);
        JSONObject configJson = json.optJSONObject("config");
        this.config = configJson == null ? null : new EventConfig(configJson);
        JSONObject infoJson = json.optJSONObject("info");
        this.info = new Info(infoJson == null ? new JSONObject() : infoJson);
        this.active = json.optBoolean("active", true);
    }

    public static class Info {
        public boolean persistent;

        public Info(JSONObject json) {
            this.persistent = json.optBoolean("persistent", false);
        }
    }
}
