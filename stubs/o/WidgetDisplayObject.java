/*
 * Stands in for the engagement SDK's widget display object (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java and WidgetViewBuilder read it from its JSON:
 * "trackingId", "text" (with {{name}} places for user attributes), "requiredAttributes",
 * "userAttributes" and its action ("cta": "type", "value", "platform").
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class WidgetDisplayObject {
    public String elementId;
    public String trackingId;
    public String text;
    public List<String> requiredAttributes = new ArrayList<>();
    public Map<String, String> userAttributes = new HashMap<>();
    public String ctaName;
    public String ctaValue;
    public String platform;

    public WidgetDisplayObject(JSONObject json, String elementId) {
        this.elementId = elementId;
        this.trackingId = json.optString("trackingId", null);
        this.text = json.optString("text", "");
        JSONArray required = json.optJSONArray("requiredAttributes");
        for (int i = 0; required != null && i < required.length(); i++) {
            requiredAttributes.add(required.optString(i));
        }
        JSONObject attributes = json.optJSONObject("userAttributes");
        if (attributes != null) {
            for (Iterator<String> keys = attributes.keys(); keys.hasNext(); ) {
                String key = keys.next();
                userAttributes.put(key, attributes.optString(key));
            }
        }
        JSONObject cta = json.optJSONObject("cta");
        if (cta != null) {
            this.ctaName = cta.optString("type", null);
            this.ctaValue = cta.optString("value", null);
            this.platform = cta.optString("platform", "ANDROID");
        }
    }
}
