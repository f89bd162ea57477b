/*
 * Holds one int and compares, hashes and prints instances by it.
 */
package o;

public final class SelectionOrder {
    private int value;

    public final int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionOrder)) {
            return false;
        }
        SelectionOrder selectedValue = (SelectionOrder) other;
        return value == selectedValue.value;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so value 3 hashes to 3 and equal values always collide.
        return value;
    }

    @Override
    public String toString() {
        return "_Horizontal_Selection_Order_Int__(value=" + value + ')';
    }
}
