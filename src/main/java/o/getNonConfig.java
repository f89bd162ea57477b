package o;

import java.util.Set;

import org.json.JSONObject;

/**
 * Records a tracked event's names (the event and those its conditions added) among the SDK's recent
 * events; the original event keeps its properties.
 */
public class getNonConfig implements Runnable {
    private final String event;
    private final Set<String> names;
    private final JSONObject properties;

    public getNonConfig(String event, Set<String> names, JSONObject properties) {
        this.event = event;
        this.names = names;
        this.properties = properties;
    }

    @Override
    public void run() {
        for (String name : names) {
            ComputableLiveData.getInstance().addRecentEvent(name, name.equals(event) ? properties : null);
        }
    }
}
