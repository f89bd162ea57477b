/*
 * Immutable wrapper around one non-null String, with equality and hashing that follow the string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SplineSet$Sort {
    private final String value;

    public SplineSet$Sort(String value) {
        // This null check is what keeps hashCode below from throwing.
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
        if (!(obj instanceof SplineSet$Sort)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((SplineSet$Sort) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Creation_Flow_String_(value=" + this.value + ')';
    }
}
