/*
 * Immutable wrapper for one int, equal to another instance only when the ints match.
 */
package o;

public final class SourceFcCtaValue {
    private final int value;

    public SourceFcCtaValue(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SourceFcCtaValue) {
                return this.value == ((SourceFcCtaValue) obj).value;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash is the int itself, so distinct values never collide and equal values always
        // share a hash.
        return this.value;
    }

    public String toString() {
        return "_Is_Source_Fc_C_T_A_Int_____(value=" + this.value + ')';
    }
}
