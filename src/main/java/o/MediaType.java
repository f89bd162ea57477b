/*
 * Immutable wrapper around a non-null string; value, getValue and getType all return that same
 * string, and equality and hashing depend on it alone.
 */
package o;

public final class MediaType {
    private final String value;

    public MediaType(String value) {
        Preconditions.checkNotNull(value, "value");
        this.value = value;
    }

    public final String value() {
        return this.value;
    }

    public String toString() {
        return "_Media_type_String(value=" + this.value + ')';
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Two instances are equal exactly when their strings are equal, which matches hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaType)) {
            return false;
        }
        return Preconditions.areEqual(this.value, ((MediaType) obj).value);
    }

    public final String getValue() {
        return this.value;
    }

    public final String getType() {
        return this.value;
    }
}
