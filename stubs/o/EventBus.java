/*
 * Stands in for the engagement SDK's event bus (the SDK is not served), as o/StoryDialog.java posts
 * to it: posted events are kept in order.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class EventBus {
    public static final List<Object> POSTED = new ArrayList<>();

    private EventBus() {
    }

    public static void post(Object event) {
        POSTED.add(event);
    }
}
