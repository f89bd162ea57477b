/*
 * Wraps an int and compares by it. Two instances are equal exactly when their values match, and
 * the value also serves as the hash code.
 */
package o;

public final class RankInt {
    private int value;

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankInt)) {
            return false;
        }
        return this.value == ((RankInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "_Rank_Int(value=" + this.value + ')';
    }
}
