package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class FlowProperty {
    private final Object value;

    public FlowProperty(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FlowProperty && java.util.Objects.equals(this.value, ((FlowProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "FlowProperty(value=" + this.value + ')';
    }
}
