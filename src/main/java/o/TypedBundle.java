/*
 * An immutable int holder with value equality. Two instances are equal when their ints match, the
 * hash is the int itself, and toString prints the value with a fixed label.
 */
package o;

public final class TypedBundle {
    private final int value;

    public TypedBundle(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedBundle)) {
            return false;
        }
        TypedBundle typedBundle = (TypedBundle) obj;
        return this.value == typedBundle.value;
    }

    public int hashCode() {
        // The int itself is the hash, so equal values always hash alike, as equals requires.
        return this.value;
    }

    public String toString() {
        return "_Experiments_Count_Int_(value=" + this.value + ')';
    }
}
