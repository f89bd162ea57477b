/*
 * Stands in for the engagement SDK's widget-facing core (the SDK is not served), under the name
 * so/plotline/insights/PlotlineWidget.java calls it by: whether widgets show in preview mode, the
 * app's callback listener, and track/identify, handed to the SDK's built core
 * (o.ComputableLiveData's logEvent and sendAttributes).
 */
package o;

import java.util.Map;

import org.json.JSONObject;

public class PlotlineCore {
    private static final PlotlineCore INSTANCE = new PlotlineCore();

    public interface CallbackListener {
        void onCallback(Map<String, String> data);
    }

    public boolean previewMode;
    public CallbackListener callbackListener;

    public static PlotlineCore getInstance() {
        return INSTANCE;
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    public CallbackListener getCallbackListener() {
        return callbackListener;
    }

    public static void track(String eventName, JSONObject properties) {
        ComputableLiveData.logEvent(eventName, properties);
    }

    public static void identify(JSONObject attributes) {
        ComputableLiveData.sendAttributes(attributes);
    }
}
