/*
 * Immutable value wrapper for one int: two instances are equal when their ints are, the hash is
 * the int itself, and toString prints it as _Section_Id_Int_(value=N).
 */
package app;

public final class SectionIdInt {
    private final int value;

    public SectionIdInt(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionIdInt)) {
            return false;
        }
        return this.value == ((SectionIdInt) obj).value;
    }

    @Override
    public int hashCode() {
        // Equal values give equal hashes, as equals requires.
        return this.value;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("_Section_Id_Int_(value=").append(this.value).append(')').toString();
    }
}
