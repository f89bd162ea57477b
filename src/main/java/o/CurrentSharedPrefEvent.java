/*
 * Tracking event that carries one SharedPrefValuesParam. invoke returns a map holding eventName
 * SoCurrentSharedPref and, under currentSharedPrefValues, whatever that parameter's own invoke
 * yields. Equality, hashing and the text form all depend only on that one parameter.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class CurrentSharedPrefEvent implements TrackingEvent {
    private final SharedPrefValuesParam currentSharedPrefValues;

    public CurrentSharedPrefEvent(SharedPrefValuesParam _currentSharedPrefValues) {
        Checks.checkParameterNotNull(_currentSharedPrefValues, "_currentSharedPrefValues");
        this.currentSharedPrefValues = _currentSharedPrefValues;
    }

    @Override
    public final Map<String, Object> invoke() {
        // A new map is built on every call, so a caller can change the returned map without
        // touching the event.
        Map<String, Object> map = new HashMap();
        map.put("eventName", "SoCurrentSharedPref");
        map.put("currentSharedPrefValues", this.currentSharedPrefValues.invoke());
        return map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentSharedPrefEvent)) {
            return false;
        }
        if (!Checks.areEqual(this.currentSharedPrefValues, ((CurrentSharedPrefEvent) other).currentSharedPrefValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The field is used without a null check, so this relies on the constructor having stored
        // a non-null parameter.
        return this.currentSharedPrefValues.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SoCurrentSharedPref(_currentSharedPrefValues=");
        sb.append(this.currentSharedPrefValues);
        sb.append(')');
        return sb.toString();
    }
}
