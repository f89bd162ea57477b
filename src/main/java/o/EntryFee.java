/*
 * Wraps one int as an immutable value whose equality, hash code and string form all come from that
 * int alone.
 */
package o;

public final class EntryFee {
    private final int value;

    public EntryFee(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryFee)) {
            return false;
        }
        if (this.value != ((EntryFee) obj).value) {
            return false;
        }
        return true;
    }

    /**
     * Returning the int itself keeps hashCode consistent with equals, since two instances with the
     * same value always hash alike.
     */
    public int hashCode() {
        return this.value;
    }

    public String toString() {
        return "_Entry_Fee_Int_(value=" + this.value + ')';
    }
}
