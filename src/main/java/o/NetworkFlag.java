/*
 * Immutable wrapper around a single boolean with value-based equality; toString prints the value
 * after a fixed label.
 */
package o;

public final class NetworkFlag {
    private final boolean value;

    public NetworkFlag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkFlag)) {
            return false;
        }
        if (this.value != ((NetworkFlag) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, so equal instances always share a hash code.
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "_Has_network_Boolean(value=" + this.value + ')';
    }
}
