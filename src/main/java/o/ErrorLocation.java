/*
 * Wraps one error location string as a value type whose equality, hash and string form depend only
 * on that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLocation {
    private final String value;

    public final String getValue() {
        return this.value;
    }

    public ErrorLocation(String str) {
        // Throws at construction on null, which lets hashCode call value.hashCode without a null
        // guard.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorLocation) {
            return Intrinsics.areEqual(this.value, ((ErrorLocation) obj).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Error_Location_String_(value=" + this.value + ')';
    }
}
