/*
 * Builds a key-value event map for a "PluggerFailed" event from two optional values, a failure
 * cause and a failure point. invoke() always puts the eventName key first. It then adds
 * failureCause and failurePoint only when their fields are non-null, so a missing value leaves its
 * key out instead of mapping it to null. Instances act as immutable values: equals and hashCode
 * compare both fields and accept nulls, and toString prints both.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class positionPathAttributes implements centerY {

    public positionPathAttributes(TypedValues$Custom failureCause, TypedValues$CycleType failurePoint) {
        this.failureCause = failureCause;
        this.failurePoint = failurePoint;
    }

    @Override
    public final Map<String, Object> invoke() {
        Map<String, Object> map = (Map)new HashMap();

        map.put("eventName", "PluggerFailed");
        TypedValues$Custom failureCause = this.failureCause;
        if (failureCause != null) {
            // The map stores the result of valueOf() on the cause, not the cause object itself.
            map.put("failureCause", failureCause.valueOf());
        }
        TypedValues$CycleType failurePoint = this.failurePoint;
        if (failurePoint != null) {
            map.put("failurePoint", failurePoint.$values());
        }
        return map;
    }

    /**
     * The mask n replaces arguments with null: bit 1 clears failureCause and bit 2 clears
     * failurePoint. For example, n = 3 gives (null, null), which is what the no-argument
     * constructor passes.
     */
    public positionPathAttributes(TypedValues$Custom failureCause, TypedValues$CycleType failurePoint, int n) {
        this((n & 1) != 0 ? null : failureCause, (n & 2) != 0 ? null : failurePoint);
    }

    private final TypedValues$Custom failureCause;
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof positionPathAttributes)) {
            return false;
        }
        positionPathAttributes that = (positionPathAttributes) obj;
        if (!Intrinsics.areEqual(this.failureCause, that.failureCause)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failurePoint, that.failurePoint)) {
            return false;
        }
        return true;
    }

    public positionPathAttributes() {
        this(null, null, 3);
    }
    private final TypedValues$CycleType failurePoint;

    public final int hashCode() {
        TypedValues$Custom failureCause = this.failureCause;
        // A null field contributes 0, so with both fields null the hash is 0 * 31 = 0.
        int hashCode = (failureCause == null ? 0 : failureCause.hashCode());
        TypedValues$CycleType failurePoint = this.failurePoint;
        if (failurePoint != null) {
            return (hashCode * 31) + failurePoint.hashCode();
        }
        return (hashCode * 31);
    }

    public final String toString() {
        return new StringBuilder("PluggerFailed(_failureCause=").append(this.failureCause).append(", _failurePoint=").append(this.failurePoint).append(')').toString();
    }
}
