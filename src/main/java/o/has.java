package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class has {
    private final Object value;

    public has(Object value) {
        this.value = value;
    }

    public Object $values() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof has && java.util.Objects.equals(this.value, ((has) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "has(value=" + this.value + ')';
    }
}
