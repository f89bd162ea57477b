/*
 * Wraps one String value and gives it value-based equality. Two instances are equal when their
 * strings match, and a null value hashes to 0, which keeps hashCode consistent with equals.
 */
package o;

public final class CollectionId {
    private String value;

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionId)) return false;
        if (!Checks.areEqual(this.value, ((CollectionId) other).value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.value != null ? this.value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "_Collection_Id_String_(value=" + this.value + ')';
    }
}
