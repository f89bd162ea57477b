/*
 * Immutable wrapper around one boolean, with equality by value and a text form such as
 * _In_Bundle_Boolean_(value=true).
 */
package o;

public final class BooleanHolder {

    private final boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }

    public final boolean value() {
        return this.value;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanHolder)) {
            return false;
        }
        if (this.value != ((BooleanHolder) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int r0 = this.value ? 1 : 0;
        // r0 is already 1 or 0, so true hashes to 1 and false to 0, in line with equals, which
        // compares only the flag.
        return r0 != 0 ? 1 : r0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_In_Bundle_Boolean_(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
