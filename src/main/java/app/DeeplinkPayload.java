package app;

import org.json.JSONObject;

/**
 * A deep link as it reaches the router (handlePanel): its URL, or, without one, its data; deferred
 * when it came through install attribution rather than an opened link.
 */
public class DeeplinkPayload {
    private final String deeplinkUrl;
    private final JSONObject data;
    private final boolean deferred;

    public DeeplinkPayload(String deeplinkUrl, JSONObject data, boolean deferred) {
        this.deeplinkUrl = deeplinkUrl;
        this.data = data;
        this.deferred = deferred;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public JSONObject getData() {
        return data;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
