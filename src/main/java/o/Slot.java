package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class Slot {
    private final Object value;

    public Slot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Slot && java.util.Objects.equals(this.value, ((Slot) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Slot(value=" + this.value + ')';
    }
}
