/*
 * Immutable value class holding one boolean, compared and hashed by that boolean.
 */
package o;

public final class GroupBooleanValue {
    private final boolean value;

    public GroupBooleanValue(boolean value2) {
        this.value = value2;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupBooleanValue)) {
            return false;
        }
        return this.value == ((GroupBooleanValue) other).value;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, so equal values hash alike.
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        // Prints as _Is_Group_Boolean_(value=true), or the same with false.
        return "_Is_Group_Boolean_(value=" + this.value + ')';
    }
}
