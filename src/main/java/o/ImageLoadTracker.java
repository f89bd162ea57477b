package o;

import com.app.dream11.integration.EventTracker;

import common.AnalyticsDispatcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Reports that an image the user sees (named by its view's content description) has loaded: the event "ImageLoaded". */
public class ImageLoadTracker {

    public void trackImageLoad(String imageName, String position, String screenName) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("imageName", imageName);
        properties.put("position", position);
        properties.put("screenName", screenName);
        send(properties);
    }

    public void trackImageLoadOnPage(String imageName, String stripShades, String benchMarks, String screenName) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("imageName", imageName);
        properties.put("stripShades", stripShades);
        properties.put("benchMarks", benchMarks);
        properties.put("screenName", screenName);
        send(properties);
    }

    private static void send(Map<String, Object> properties) {
        AnalyticsDispatcher.getDefault().dispatch(new AnalyticsDispatcher.Event() {
            @Override
            public String getName() {
                return "ImageLoaded";
            }

            @Override
            public Map<String, Object> getProperties() {
                return properties;
            }
        }, Collections.emptyMap(), Collections.singletonList(EventTracker.IN_HOUSE));
    }
}
