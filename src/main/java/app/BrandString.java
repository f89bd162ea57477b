/*
 * Wraps a non-null string in a value type whose equality, hash and text form all come from that
 * string alone, so two instances holding equal strings compare equal.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class BrandString {

    private final String value;

    public BrandString(String value) {
        // Null is rejected here, which lets hashCode call value.hashCode() without its own null
        // check.
        ParamChecks.checkNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandString)) {
            return false;
        }
        BrandString other = (BrandString) obj;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Brand_String(value=" + this.value + ')';
    }
}
