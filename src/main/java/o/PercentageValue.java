/*
 * Wraps one double as an immutable value object whose equality, hashing and text form all come
 * from that number.
 */
package o;

public final class PercentageValue {
    private final double value;

    public PercentageValue(double d) {
        this.value = d;
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentageValue)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.value, ((PercentageValue) obj).value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_Migration_Percentage_Double_(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
