/*
 * Builds the IsRootedDevice analytics event from one required property; invoke returns a new map
 * with the event name and that property's value(), and equality, hashing and toString all rest on
 * that same property.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class IsRootedDevice implements AnalyticsEvent {
    private final IsRootedProperty isRooted;

    public IsRootedDevice(IsRootedProperty _isRooted) {
        Checks.checkNotNull(_isRooted, "_isRooted");
        this.isRooted = _isRooted;
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map;
        map = new HashMap<>();
        map.put("eventName", "IsRootedDevice");
        map.put("isRooted", this.isRooted.value());
        return map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IsRootedDevice)) {
            return false;
        }
        IsRootedDevice that = (IsRootedDevice) other;
        return Checks.areEqual(this.isRooted, that.isRooted);
    }

    @Override
    public int hashCode() {
        // No null guard is needed because the constructor rejects null.
        return this.isRooted.hashCode();
    }

    @Override
    public String toString() {
        return "IsRootedDevice(_isRooted=" + this.isRooted + ')';
    }
}
