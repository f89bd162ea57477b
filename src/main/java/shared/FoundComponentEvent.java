package shared;

import java.util.HashMap;
import java.util.Map;

import o.EventPayload;

/**
 * A stored campaign had the server-driven component asked for.
 */
public final class FoundComponentEvent implements EventPayload {
    private final ComponentName componentName;

    public FoundComponentEvent(ComponentName componentName) {
        this.componentName = componentName;
    }

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("componentName", componentName.getValue());
        return eventData;
    }
}
