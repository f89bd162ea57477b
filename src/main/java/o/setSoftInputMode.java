/*
 * Holds one int of bit flags that subclasses share through set, add, remove and clear operations,
 * with named checks for bits 0, 2, 27, 28 and 31.
 */
package o;

public abstract class setSoftInputMode {
    private int flags;

    public void clearFlags() {
        this.flags = 0;
    }

    public final boolean isBit31Set() {
        return hasFlags(Integer.MIN_VALUE);
    }

    public final boolean isBit27Set() {
        return hasFlags(134217728);
    }

    public final boolean isBit2Set() {
        return hasFlags(4);
    }

    public final boolean isBit0Set() {
        return hasFlags(1);
    }

    public final boolean isBit28Set() {
        return hasFlags(268435456);
    }

    public final void setFlags(int i) {
        this.flags = i;
    }

    public final void addFlags(int i) {
        this.flags = i | this.flags;
    }

    public final void removeFlags(int i) {
        this.flags = (~i) & this.flags;
    }

    /**
     * True only when every bit of i is set. With flags 5, hasFlags(4) is true but hasFlags(6) is
     * false, and hasFlags(0) is always true.
     */
    protected final boolean hasFlags(int i) {
        return (this.flags & i) == i;
    }
}
