/*
 * Immutable value pairing a prefetch experiment type with a value of any type. Equality, hashing
 * and toString all use both fields.
 */
package common;

import com.app.dream11.reactnativehome.PrefetchFeature;
import kotlin.jvm.internal.Intrinsics;

public final class PrefetchExperimentVal {
    private final PrefetchFeature.PrefetchExperimentTypes type;
    private final Object value;

    public PrefetchExperimentVal(Object value, PrefetchFeature.PrefetchExperimentTypes prefetchExperimentTypes) {
        // Both fields are required; a null value or type fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(prefetchExperimentTypes, "type");
        this.value = value;
        this.type = prefetchExperimentTypes;
    }

    public final PrefetchFeature.PrefetchExperimentTypes getType() {
        return this.type;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefetchExperimentVal)) {
            return false;
        }
        PrefetchExperimentVal experimentVal = (PrefetchExperimentVal) obj;
        // Value is compared with null-safe equals, while type uses identity, which is enough for
        // enum constants.
        if (!Intrinsics.areEqual(this.value, experimentVal.value) || this.type != experimentVal.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        // Combines the two hashes as value * 31 + type, so equal objects hash alike; for example,
        // a value hash of 2 and a type hash of 5 give 67.
        return ((obj != null ? obj.hashCode() : 0) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrefetchExperimentVal(value=");
        sb.append(this.value);
        sb.append(", type=");
        sb.append(this.type);
        // Produces text such as PrefetchExperimentVal(value=5, type=X).
        sb.append(')');
        return sb.toString();
    }
}
