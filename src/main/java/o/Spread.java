/*
 * Immutable wrapper around one non-null String, compared and hashed by that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Spread {
    private final String value;

    public Spread(String value) {
        // The null check at construction keeps hashCode from throwing later.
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
        if (!(obj instanceof Spread)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((Spread) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Round_Status_String_(value=" + this.value + ')';
    }
}
