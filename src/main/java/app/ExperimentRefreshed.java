/*
 * Builds an analytics event whose map holds only the event name; its one string field counts in
 * equals, hashCode and toString but never reaches the map.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class ExperimentRefreshed implements AnalyticsEvent {
    private final String noValue;

    public ExperimentRefreshed() {
        // Mask 1 sets bit 0, so the chain through the two-argument constructor swaps the null for
        // the default before the not-null check runs.
        this(null, 1);
    }

    public ExperimentRefreshed(String _no_value) {
        Checks.checkNotNull(_no_value, "_no_value");
        this.noValue = _no_value;
    }

    // Bit 0 of the mask selects the default empty value.
    public ExperimentRefreshed(String str, int i) {
        this((i & 1) != 0 ? "" : str);
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map;
        map = new HashMap<>();
        map.put("eventName", "PluggerExperimentRefreshed");
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExperimentRefreshed)) {
            return false;
        }
        return Checks.areEqual(this.noValue, ((ExperimentRefreshed) other).noValue);
    }

    @Override
    public int hashCode() {
        // Unguarded, since the constructor rejected null.
        return this.noValue.hashCode();
    }

    @Override
    public String toString() {
        return "PluggerExperimentRefreshed(_no_value=" + this.noValue + ')';
    }
}
