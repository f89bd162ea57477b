/*
 * Wraps one immutable int so it can be passed around and compared as its own type. Two instances
 * are equal exactly when their values match.
 */
package o;

public final class QuantityInt {
    private final int value;

    public QuantityInt(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantityInt)) {
            return false;
        }
        return this.value == ((QuantityInt) obj).value;
    }

    @Override
    public final int hashCode() {
        // Using the value itself as the hash keeps equal wrappers hashing alike.
        return this.value;
    }

    @Override
    public final String toString() {
        return "_Quantity_Int(value=" + this.value + ')';
    }
}
