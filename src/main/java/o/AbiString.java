/*
 * Immutable holder for one string whose equality and hash follow that string, so two holders with
 * equal values are interchangeable as map keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AbiString {
    private final String value;

    public AbiString(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbiString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((AbiString) other).value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike equals, which compares through areEqual, this dereferences value directly, so
        // value must be non-null here.
        return this.value.hashCode();
    }

    public String toString() {
        return "_Installed_Abi_String_(value=" + this.value + ')';
    }
}
