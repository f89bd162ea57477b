/*
 * Immutable value object around a non-null string, with equals, hashCode and toString all derived
 * from that one string, so two instances built from equal text are interchangeable as map keys or
 * set entries.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Utils {
    private final String value;

    public Utils(String value) {
        // Rejecting null here lets hashCode and toString use the field without a null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Utils)) {
            return false;
        }
        Utils owner = (Utils) other;
        if (!Intrinsics.areEqual(this.value, owner.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_Group_String(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
