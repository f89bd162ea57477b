package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;

import java.util.Map;

/**
 * Screen analytics: a screen-loaded event, with the screen's name and its extra parameters, to the
 * in-house tracker.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void trackScreenLoaded(String screenName, Map<String, Object> params) {
        NewEvents event = new NewEvents("ScreenLoaded", EventCategory.$UNKNOWN).addProperty("screenName", screenName);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) event.addProperty(entry.getKey(), entry.getValue());
        }
        CoreServices services = ServiceFactory.getInstance().getCoreServices();
        services.getAnalyticsDispatcher().track(event, services.getUserSession().getEventProperties(), EventTracker.IN_HOUSE);
    }
}
