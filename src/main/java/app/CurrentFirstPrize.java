package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class CurrentFirstPrize {
    private final Object value;

    public CurrentFirstPrize(Object value) {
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
        return this == other || (other instanceof CurrentFirstPrize && java.util.Objects.equals(this.value, ((CurrentFirstPrize) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CurrentFirstPrize(value=" + this.value + ')';
    }
}
