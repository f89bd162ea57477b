/*
 * Wraps one string and compares, hashes and prints instances by that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UtmTerm {
    private final String value;

    public UtmTerm(String value) {
        // Null is rejected here, so hashCode can call value.hashCode() without a check.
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
        if (!(obj instanceof UtmTerm)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((UtmTerm) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is _Visit_utm_term_String, not the class name.
        return "_Visit_utm_term_String(value=" + this.value + ')';
    }
}
