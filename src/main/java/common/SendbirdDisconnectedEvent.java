package common;

import java.util.HashMap;
import java.util.Map;

import o.AnalyticsEvent;

/** The chat connection closed ("SendbirdDisconnected"), saying whether the user logged out. */
public final class SendbirdDisconnectedEvent implements AnalyticsEvent {
    private final boolean isDueToLogout;

    public SendbirdDisconnectedEvent(boolean isDueToLogout) {
        this.isDueToLogout = isDueToLogout;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "SendbirdDisconnected");
        map.put("isDueToLogout", this.isDueToLogout);
        return map;
    }
}
