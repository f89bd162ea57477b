package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class Manufacturer {
    private final Object value;

    public Manufacturer(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Manufacturer && java.util.Objects.equals(this.value, ((Manufacturer) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Manufacturer(value=" + this.value + ')';
    }
}
