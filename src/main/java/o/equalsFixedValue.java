package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class equalsFixedValue {
    private final Object value;

    public equalsFixedValue(Object value) {
        this.value = value;
    }

    public Object Instrument() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof equalsFixedValue && java.util.Objects.equals(this.value, ((equalsFixedValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "equalsFixedValue(value=" + this.value + ')';
    }
}
