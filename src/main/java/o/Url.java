package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class Url {
    private final Object value;

    public Url(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Url && java.util.Objects.equals(this.value, ((Url) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Url(value=" + this.value + ')';
    }
}
