package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class IsRejoin {
    private final Object value;

    public IsRejoin(Object value) {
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
        return this == other || (other instanceof IsRejoin && java.util.Objects.equals(this.value, ((IsRejoin) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsRejoin(value=" + this.value + ')';
    }
}
