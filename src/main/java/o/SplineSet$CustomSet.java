/*
 * Immutable wrapper around one non-null String, compared and hashed by that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SplineSet$CustomSet {
    private final String value;

    public SplineSet$CustomSet(String value) {
        // Rejecting null here is what lets hashCode call value.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplineSet$CustomSet)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((SplineSet$CustomSet) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Current_Local_Storage_String__(value=" + this.value + ')';
    }
}
