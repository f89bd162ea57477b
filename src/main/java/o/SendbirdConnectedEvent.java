/*
 * Analytics event with a single screen name. toMap writes the fixed eventName value and the name
 * under the key ScreenName, and equals, hashCode and toString all use that one field.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SendbirdConnectedEvent implements AnalyticsEvent {
    /**
     * Must be non-null, since toMap and hashCode dereference it. Only equals tolerates null.
     */
    private final ScreenName screenName;

    public SendbirdConnectedEvent(ScreenName _screenName) {
        this.screenName = _screenName;
    }

    @Override // o.AnalyticsEvent
    public Map<String, Object> toMap() {
        Map<String, Object> m = new HashMap<>();
        m.put("eventName", "SendbirdConnected");
        m.put("ScreenName", this.screenName.getValue());
        return m;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendbirdConnectedEvent)) {
            return false;
        }
        if (!Objects.equals(this.screenName, ((SendbirdConnectedEvent) other).screenName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.screenName.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SendbirdConnected(_screenName=");
        sb.append(this.screenName);
        sb.append(')');
        return sb.toString();
    }
}
