/*
 * Wraps one int compared by value. hashCode returns the int itself, so instances that are equal
 * also hash alike.
 */
package o;

public final class IntValue {
    private int value;

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntValue)) return false;

        IntValue _assisted_you_to_win_int___ = (IntValue) other;
        return this.value == _assisted_you_to_win_int___.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "_Assisted_You_To_Win_Int___(value=" + this.value + ')';
    }
}
