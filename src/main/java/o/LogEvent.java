package o;

import java.util.HashMap;
import java.util.Map;

/** A log line sent as an analytics event (BaseFeature.pushLogsDataHighway): message and tag. */
public final class LogEvent implements EventPayload {
    private final LogMessage message;
    private final LogTag tag;

    public LogEvent(LogMessage message, LogTag tag) {
        this.message = message;
        this.tag = tag;
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("eventName", "Log");
        eventData.put("message", this.message.getValue());
        eventData.put("tag", this.tag.getValue());
        return eventData;
    }
}
