/*
 * Immutable holder for one boolean, compared by value, so two instances wrapping the same flag are
 * equal and hash alike.
 */
package o;

public final class BooleanWrapper {
    private final boolean value;

    public BooleanWrapper(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanWrapper)) {
            return false;
        }
        if (this.value != ((BooleanWrapper) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, which agrees with equals because equals compares only the
        // wrapped value.
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "__A_L_L_O_W_E_D_Boolean______(value=" + this.value + ')';
    }
}
