/*
 * Stands in for the engagement SDK's widget response (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java reads it from one widget-data entry: "widgetType"
 * (DEFAULT or STORIES), "widgetId", "clientElementId", "displayObject" and "storiesData" (whether
 * stories are on, their padding top/right/bottom/left in dp, and the stories).
 */
package o;

import internal.StoriesConfig;

import org.json.JSONArray;
import org.json.JSONObject;

public class WidgetResponse extends StoriesConfig {
    public String widgetType;
    public String widgetId;
    public String elementId;
    public WidgetDisplayObject displayObject;
    public StoriesData storiesData;

    public WidgetResponse(JSONObject json) {
        this.widgetType = json.optString("widgetType", "DEFAULT");
        this.widgetId = json.optString("widgetId", null);
        this.elementId = json.optString("clientElementId", null);
        JSONObject display = json.optJSONObject("displayObject");
        this.displayObject = display == null ? null : new WidgetDisplayObject(display, elementId);
        JSONObject stories = json.optJSONObject("storiesData");
        this.storiesData = new StoriesData(stories == null ? new JSONObject() : stories);
        JSONArray list = stories == null ? null : stories.optJSONArray("stories");
        if (list != null) {
            this.stories = Story.parseList(list);
        }
    }

    public static class StoriesData {
        public boolean enabled;
        public Style style = new Style();

        public StoriesData(JSONObject json) {
            this.enabled = json.optBoolean("enabled", false);
            JSONArray padding = json.optJSONArray("padding");
            for (int i = 0; padding != null && i < 4 && i < padding.length(); i++) {
                style.padding[i] = (float) padding.optDouble(i, 0);
            }
        }
    }

    public static class Style {
        public float[] padding = new float[4];
    }
}
