package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class PrizeAmount {
    private final Object value;

    public PrizeAmount(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PrizeAmount && java.util.Objects.equals(this.value, ((PrizeAmount) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "PrizeAmount(value=" + this.value + ')';
    }
}
