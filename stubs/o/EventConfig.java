/*
 * Stands in for the engagement SDK's event settings (the SDK is not served): the campaign a flow
 * element's events belong to (the flow's render context gives it), and, for a widget-event entry as
 * o/WidgetDataSaver.java reads it from JSON, whether the entry is enabled.
 */
package o;

import org.json.JSONObject;

public class EventConfig extends LookupTableInterpolator {
    public boolean enabled;

    public EventConfig() {
    }

    public EventConfig(JSONObject json) {
        this.enabled = json.optBoolean("enabled", false);
    }

    public String getCampaignId() {
        return "";
    }
}
