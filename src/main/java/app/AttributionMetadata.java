package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class AttributionMetadata {
    private final Object value;

    public AttributionMetadata(Object value) {
        this.value = value;
    }

    public Object getMetadata() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AttributionMetadata && java.util.Objects.equals(this.value, ((AttributionMetadata) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AttributionMetadata(value=" + this.value + ')';
    }
}
