/*
 * Immutable wrapper around one boolean, whose equality and hash depend only on that value.
 */
package o;

public final class HasCaption {
    private final boolean value;

    public HasCaption(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HasCaption)) {
            return false;
        }
        return this.value == ((HasCaption) obj).value;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, so two wrappers that are equal always share a hash.
        boolean z = this.value;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "_Has_Caption_Boolean_(value=" + this.value + ')';
    }
}
