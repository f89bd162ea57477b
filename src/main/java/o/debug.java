package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class debug {
    private final Object value;

    public debug(Object value) {
        this.value = value;
    }

    public Object Instrument() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof debug && java.util.Objects.equals(this.value, ((debug) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "debug(value=" + this.value + ')';
    }
}
