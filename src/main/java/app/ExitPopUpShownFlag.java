/*
 * Holds one boolean fixed at construction, and equality, hash and string form all depend on that
 * value alone. The hash is 1 for true and 0 for false, so equal flags hash alike.
 */
package app;

public final class ExitPopUpShownFlag {
    private final boolean value;

    public final boolean getValue() {
        return this.value;
    }

    public ExitPopUpShownFlag(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExitPopUpShownFlag)) {
            return false;
        }
        return this.value == ((ExitPopUpShownFlag) obj).value;
    }

    @Override
    public int hashCode() {
        boolean flag = this.value;
        if (flag) {
            return 1;
        }
        return flag ? 1 : 0;
    }

    @Override
    public String toString() {
        return "_Exit_Pop_Up_Shown_Boolean___(value=" + this.value + ')';
    }
}
