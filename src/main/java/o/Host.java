package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class Host {
    private final Object value;

    public Host(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Host && java.util.Objects.equals(this.value, ((Host) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Host(value=" + this.value + ')';
    }
}
