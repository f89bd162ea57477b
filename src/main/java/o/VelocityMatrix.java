/*
 * Immutable value object around a non-null string, exposed through two getters that return the
 * same field. Equality, hash and text form all come from that string alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VelocityMatrix {
    private final String value;

    public VelocityMatrix(String value) {
        // A null value fails here, which keeps the unchecked value.hashCode() call below from
        // throwing.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /** The value, under the name the event classes read it by. */
    public final String valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelocityMatrix)) {
            return false;
        }
        VelocityMatrix motherBoard = (VelocityMatrix) other;
        if (!Intrinsics.areEqual(this.value, motherBoard.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal strings give equal hashes, matching equals, so instances behave correctly as keys
        // in hash-based collections.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_Hardware_String(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
