package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class height {
    private final Object value;

    public height(Object value) {
        this.value = value;
    }

    public Object valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof height && java.util.Objects.equals(this.value, ((height) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "height(value=" + this.value + ')';
    }
}
