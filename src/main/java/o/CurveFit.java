/*
 * Wraps one required value as an AnalyticsEvent named "SoUpdatedSharedPref". invoke returns a new
 * map with the event name and the wrapped value's getValue result, while equals, hashCode and
 * toString all delegate to that single field.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CurveFit implements AnalyticsEvent {
    private final Transition$$ExternalSyntheticLambda3 updatedSharedPref;

    public CurveFit(Transition$$ExternalSyntheticLambda3 transition) {
        // Throwing on null here is what lets invoke and hashCode dereference the field unguarded.
        Intrinsics.checkNotNullParameter(transition, "_updatedSharedPref");
        this.updatedSharedPref = transition;
    }

    @Override
    public Map<String, Object> invoke() {
        Map<String, Object> map = new HashMap<>();
        map.put("eventName", "SoUpdatedSharedPref");
        map.put("updatedSharedPref", this.updatedSharedPref.getValue());
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveFit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedSharedPref, ((CurveFit) obj).updatedSharedPref)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.updatedSharedPref.hashCode();
    }

    @Override
    public String toString() {
        return "SoUpdatedSharedPref(_updatedSharedPref=" + this.updatedSharedPref + ')';
    }
}
