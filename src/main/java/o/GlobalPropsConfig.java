/*
 * Holds a wait flag, a map of common props and a string-to-string transform map. The getters
 * return the stored maps themselves, not copies, so callers can change a config's contents. equals
 * and hashCode both use all three fields. The four-argument constructor fills defaults by bit
 * mask, and the no-argument constructor uses it to produce false and two new empty maps.
 */
package o;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalPropsConfig {

    /**
     * Has no getter; in this class only equals, hashCode and toString read it.
     */
    private final boolean shouldWaitForGlobalProps;

    private final HashMap<String, Object> commonProps;

    private final HashMap<String, String> transformMap;

    public GlobalPropsConfig(boolean shouldWaitForGlobalProps, HashMap<String, Object> commonProps, HashMap<String, String> transformMap) {
        // Rejecting null maps lets hashCode call hashCode on both maps without null checks.
        Intrinsics.checkNotNullParameter(commonProps, "commonProps");
        Intrinsics.checkNotNullParameter(transformMap, "transformMap");
        this.shouldWaitForGlobalProps = shouldWaitForGlobalProps;
        this.commonProps = commonProps;
        this.transformMap = transformMap;
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public GlobalPropsConfig(boolean shouldWaitForGlobalProps, HashMap commonProps, HashMap transformMap, int defaults) {
        // For example, defaults 7 is 1|2|4: the flag becomes false and both maps become new empty
        // HashMaps. With 2, only commonProps is replaced.
        this((defaults & 1) != 0 ? false : shouldWaitForGlobalProps, (defaults & 2) != 0 ? new HashMap() : commonProps, (defaults & 4) != 0 ? new HashMap() : transformMap);
    }

    public final HashMap<String, Object> getCommonProps() {
        return this.commonProps;
    }

    public final HashMap<String, String> getTransformMap() {
        return this.transformMap;
    }

    public GlobalPropsConfig() {
        // The bits cover all three arguments, so the false and nulls given here are never used.
        this(false, null, null, 7);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalPropsConfig)) {
            return false;
        }
        GlobalPropsConfig config = (GlobalPropsConfig) obj;
        if (this.shouldWaitForGlobalProps != config.shouldWaitForGlobalProps) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commonProps, config.commonProps)) {
            return false;
        }
        return Intrinsics.areEqual(this.transformMap, config.transformMap);
    }

    public int hashCode() {
        boolean z = this.shouldWaitForGlobalProps;
        // The flag counts as 1 when true and 0 when false.
        int i = 0;
        if (z) {
            i = 1;
        }
        // With the flag true, the hash is ((1*31 + commonProps hash) * 31) + transformMap hash.
        // Because the maps can be changed through the getters, the hash can change after
        // construction.
        return (((i * 31) + this.commonProps.hashCode()) * 31) + this.transformMap.hashCode();
    }

    public String toString() {
        return "GlobalPropsConfig(shouldWaitForGlobalProps=" + this.shouldWaitForGlobalProps + ", commonProps=" + this.commonProps + ", transformMap=" + this.transformMap + ')';
    }
}
