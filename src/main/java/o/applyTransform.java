/*
 * Wraps one int with value equality: two instances are equal exactly when their values match, and
 * the hash is the value itself.
 */
package o;

public final class applyTransform {
    private int value;

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof applyTransform)) {
            return false;
        }
        return this.value == ((applyTransform) obj).value;
    }

    public int hashCode() {
        return this.value;
    }

    public String toString() {
        return "_Guru_Team_Id_Int__(value=" + this.value + ')';
    }
}
