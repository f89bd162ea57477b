/*
 * Immutable wrapper around one double, with equals, hashCode and toString based on that value.
 */
package o;

public final class SplineSet$CoreSpline {
    private final double value;

    public SplineSet$CoreSpline(double value) {
        this.value = value;
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplineSet$CoreSpline)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode, so equal objects always hash alike.
        return Double.compare(this.value, ((SplineSet$CoreSpline) obj).value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "_Current_Deposit_Balance_Double__(value=" + this.value + ')';
    }
}
