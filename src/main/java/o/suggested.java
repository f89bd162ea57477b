/*
 * Immutable wrapper around one int that is compared, hashed and printed by that value alone.
 */
package o;

public final class suggested {
    private final int value;

    public suggested(int i) {
        this.value = i;
    }

    public final int value() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof suggested)) {
            return false;
        }
        // Two instances are equal exactly when their ints match, so new suggested(5) equals
        // another new suggested(5) but not new suggested(6).
        if (this.value != ((suggested) obj).value) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the value itself, so it agrees with equals.
        return this.value + 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("_Section_I_D_Int__(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
