/*
 * Immutable wrapper around one boolean, with equality, hashing and text form all driven by that
 * boolean alone.
 */
package core;

public final class AvailableFlag {
    private final boolean value;

    public AvailableFlag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableFlag)) {
            return false;
        }
        return this.value == ((AvailableFlag) other).value;
    }

    public int hashCode() {
        // Gives 1 for true and 0 for false, so equal flags always hash alike.
        int r0 = this.value ? 1 : 0;
        if (r0 != 0) {
            return 1;
        }
        return r0;
    }

    public String toString() {
        return "_Is_Available_Boolean_(value=" + this.value + ')';
    }
}
