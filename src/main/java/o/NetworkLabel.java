/*
 * Immutable wrapper around a non-null string, with equality and hashing based on that string.
 */
package o;

import org.jetbrains.annotations.NotNull;

public final class NetworkLabel {
    @NotNull
    private final String value;

    public NetworkLabel(@NotNull String value) {
        // Null is rejected here, so hashCode never has to guard against a null value.
        NullChecks.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NetworkLabel)) {
            return false;
        }
        // Two labels are equal when their strings are equal.
        if(!NullChecks.areEqual(this.value, ((NetworkLabel)other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // For example, a value of wifi prints as _Network_label_String(value=wifi).
        return "_Network_label_String(value=" + this.value + ')';
    }
}
