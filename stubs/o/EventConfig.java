/*
 * Stands in for the engagement SDK's widget-event config (the SDK is not served), as
 * o/WidgetDataSaver.java reads it: whether the entry is enabled.
 */
package o;

import org.json.JSONObject;

public class EventConfig {
    public boolean enabled;

    public EventConfig(JSONObject json) {
        this.enabled = json.optBoolean("enabled", false);
    }
}
