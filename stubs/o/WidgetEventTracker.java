/*
 * Stands in for the engagement SDK's widget event tracking (the SDK is not served), as
 * so/plotline/insights/PlotlineWidget.java calls it: each show or click is kept, in order, as one
 * JSON event.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class WidgetEventTracker {
    public static final List<JSONObject> TRACKED = new ArrayList<>();

    private WidgetEventTracker() {
    }

    public static void trackEvent(String widgetId, String trackingId, String sectionId, String type,
                                  String userAttributes, boolean isEnd, String link) {
        try {
            TRACKED.add(new JSONObject().put("widgetId", widgetId).put("trackingId", trackingId)
                    .put("sectionId", sectionId).put("type", type).put("userAttributes", userAttributes)
                    .put("isEnd", isEnd).put("link", link));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
