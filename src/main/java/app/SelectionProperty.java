package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SelectionProperty {
    private final Object value;

    public SelectionProperty(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object selection() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SelectionProperty && java.util.Objects.equals(this.value, ((SelectionProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SelectionProperty(value=" + this.value + ')';
    }
}
