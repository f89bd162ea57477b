package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class rotationZ {
    private final Object value;

    public rotationZ(Object value) {
        this.value = value;
    }

    public Object Instrument() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof rotationZ && java.util.Objects.equals(this.value, ((rotationZ) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "rotationZ(value=" + this.value + ')';
    }
}
