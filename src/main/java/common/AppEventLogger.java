package common;

import java.util.HashMap;

public interface AppEventLogger {
    void logEvent(String logEventKey);

    void markEvent(String event);

    void trackComponentEvent(String event, HashMap<String, Object> data);
}
