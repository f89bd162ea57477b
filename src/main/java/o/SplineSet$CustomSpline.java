/*
 * Immutable wrapper around one int, readable through two getters that return the same field, with
 * equals, hashCode and toString based on it.
 */
package o;

public final class SplineSet$CustomSpline {
    private final int value;

    public SplineSet$CustomSpline(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    /** The value, under the name the event classes read it by. */
    public final int $values() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplineSet$CustomSpline)) {
            return false;
        }
        return this.value == ((SplineSet$CustomSpline) obj).value;
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, so two wrappers of 7 both hash to 7, which is consistent
        // with equals.
        return this.value;
    }

    @Override
    public String toString() {
        return "_Current_No_Of_Winners_Int___(value=" + this.value + ')';
    }
}
