/*
 * Immutable value wrapper around one boolean. Equality, hashing and the labelled string form all
 * depend only on that boolean.
 */
package o;

public final class CaptionFlag {
    private final boolean value;

    public CaptionFlag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptionFlag)) {
            return false;
        }
        CaptionFlag otherFlag = (CaptionFlag) other;
        if (value == otherFlag.value) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, so equal instances share a hash.
        int flag = value ? 1 : 0;
        if (flag != 0) {
            return 1;
        }
        return flag;
    }

    @Override
    public String toString() {
        return "_Is_Caption_Boolean_(value=" + value + ')';
    }
}
