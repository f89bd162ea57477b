package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class RoundStatus {
    private final Object value;

    public RoundStatus(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RoundStatus && java.util.Objects.equals(this.value, ((RoundStatus) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RoundStatus(value=" + this.value + ')';
    }
}
