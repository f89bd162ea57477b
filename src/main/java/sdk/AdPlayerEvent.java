package sdk;

import java.util.HashMap;
import java.util.Map;

/** An IMA ad event as the player view sends it: a name and its parameters. */
public final class AdPlayerEvent {
    private final String name;
    private final Map<String, Object> params = new HashMap<>();

    public AdPlayerEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void putBoolean(String key, boolean value) {
        params.put(key, value);
    }
}
