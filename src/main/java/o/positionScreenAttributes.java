/*
 * Produces a "PlatformArchitectureEvent" map that holds the platform ABI and the supported ABIs.
 * Both fields are required: the constructor rejects null for either one, so invoke(), equals and
 * hashCode can read them without null tests. The map stores the results of Instrument() and
 * getValue() rather than the field objects.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class positionScreenAttributes implements centerY {

    public positionScreenAttributes(rotationZ platformABI, SupportedAbiString supportedABIs) {
        // The exception for a null argument reports "_platformABI" or "_supportedABIs", the same
        // labels toString uses.
        Intrinsics.checkNotNullParameter(platformABI, "_platformABI");
        Intrinsics.checkNotNullParameter(supportedABIs, "_supportedABIs");
        this.platformABI = platformABI;
        this.supportedABIs = supportedABIs;
    }

    @Override
    public final Map<String, Object> invoke() {
        Map<String, Object> map = (Map)new HashMap();

        map.put("eventName", "PlatformArchitectureEvent");
        map.put("platformABI", this.platformABI.Instrument());
        map.put("supportedABIs", this.supportedABIs.getValue());
        return map;
    }

    private final rotationZ platformABI;
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof positionScreenAttributes)) {
            return false;
        }
        positionScreenAttributes that = (positionScreenAttributes) obj;
        if (!Intrinsics.areEqual(this.platformABI, that.platformABI)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedABIs, that.supportedABIs)) {
            return false;
        }
        return true;
    }
    private final SupportedAbiString supportedABIs;

    public final int hashCode() {
        // The hash is 31 times the platformABI hash plus the supportedABIs hash, with no null
        // branch because the constructor forbids nulls.
        return (this.platformABI.hashCode() * 31) + this.supportedABIs.hashCode();
    }

    public final String toString() {
        return new StringBuilder("PlatformArchitectureEvent(_platformABI=").append(this.platformABI).append(", _supportedABIs=").append(this.supportedABIs).append(')').toString();
    }
}
