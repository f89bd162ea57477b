/*
 * Immutable boolean holder with value equality. hashCode is 1 for true and 0 for false, which
 * matches equals.
 */
package o;

public final class BoolValue {
    private final boolean value;

    public BoolValue(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof BoolValue) && this.value == ((BoolValue) other).value);
    }

    public int hashCode() {
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    /**
     * toString uses a fixed label, not the class name.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_Is_Dm_Boolean_(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
