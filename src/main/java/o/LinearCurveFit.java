/*
 * Wraps a single int with value equality; both accessors return that same field.
 */
package o;

public final class LinearCurveFit {
    private int value;

    public final int getValue() {
        return this.value;
    }

    /** The value, under the name the event classes read it by. */
    public final int Instrument() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearCurveFit)) {
            return false;
        }
        if (this.value != ((LinearCurveFit) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the value itself, for example 7 hashes to 7. This matches equals, which
        // compares only that int.
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("_Bundle_rank_Int(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
