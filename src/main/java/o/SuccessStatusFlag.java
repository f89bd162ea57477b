/*
 * Immutable wrapper for a single boolean, with equality and hash coming only from that boolean.
 */
package o;

public final class SuccessStatusFlag {
    private final boolean value;

    public SuccessStatusFlag(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // A final class compared by instanceof, so a flag of another class with the same
            // boolean is never equal to it.
            if (obj instanceof SuccessStatusFlag) {
                return this.value == ((SuccessStatusFlag) obj).value;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        boolean z = this.value;
        // Returns 1 for true; the next line can only return 0.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return "_Is_successful_Boolean(value=" + this.value + ')';
    }
}
