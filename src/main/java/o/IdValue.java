/*
 * Immutable wrapper around a String identifier; equality, hash and string form all come from that
 * string.
 */
package o;

public final class IdValue {
    private final String value;

    public IdValue(String value) {
        // This null check is what lets hashCode call value.hashCode() without a guard.
        Checks.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdValue)) {
            return false;
        }
        IdValue otherId = (IdValue) other;
        // Compares the wrapped strings through Checks.areEqual rather than by identity.
        if (!Checks.areEqual(value, otherId.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "_Id_String(value=" + value + ')';
    }
}
