package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SelectionValue {
    private final Object value;

    public SelectionValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object getSelection() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SelectionValue && java.util.Objects.equals(this.value, ((SelectionValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SelectionValue(value=" + this.value + ')';
    }
}
