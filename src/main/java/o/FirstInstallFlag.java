/*
 * Immutable holder for one boolean, compared, hashed and printed purely by that value, so two
 * instances with the same value are equal.
 */
package o;

public final class FirstInstallFlag {
    private final boolean value;

    public FirstInstallFlag(boolean value) {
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
        if (!(other instanceof FirstInstallFlag)) {
            return false;
        }
        FirstInstallFlag otherFlag = (FirstInstallFlag) other;
        if (value == otherFlag.value) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, keeping the hash consistent with equals.
        int flag = value ? 1 : 0;
        if (flag != 0) {
            return 1;
        }
        return flag;
    }

    @Override
    public String toString() {
        return "_Is_First_Install_Boolean__(value=" + value + ')';
    }
}
