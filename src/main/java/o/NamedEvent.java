package o;

import org.json.JSONObject;

/** A metric event under its name, with its properties. */
public class NamedEvent extends MetricEvent {
    public NamedEvent(String name, JSONObject properties) {
        super(name, properties);
    }
}
