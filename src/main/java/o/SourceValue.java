package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SourceValue {
    private final Object value;

    public SourceValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object getSource() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SourceValue && java.util.Objects.equals(this.value, ((SourceValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SourceValue(value=" + this.value + ')';
    }
}
