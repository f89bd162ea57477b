package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class Sku {
    private final Object value;

    public Sku(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Sku && java.util.Objects.equals(this.value, ((Sku) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Sku(value=" + this.value + ')';
    }
}
