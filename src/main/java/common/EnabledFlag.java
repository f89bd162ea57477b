/*
 * Immutable holder for one boolean, with DEFAULT holding false. equals compares the flag and
 * requires exactly the same class. hashCode maps true to 0 and false to 1, which keeps it
 * consistent with equals.
 */
package common;

public final class EnabledFlag
{
    public static final EnabledFlag DEFAULT;
    public final boolean enabled;
    
    static {
        DEFAULT = new EnabledFlag(false);
    }
    
    public EnabledFlag(final boolean enabled) {
        this.enabled = enabled;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.enabled == ((EnabledFlag)o).enabled;
    }
    
    @Override
    public int hashCode() {
        int n;
        if (this.enabled) {
            n = 0;
        }
        else {
            n = 1;
        }
        return n;
    }
}
