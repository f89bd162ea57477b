package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SenderIdProperty {
    private final Object value;

    public SenderIdProperty(Object value) {
        this.value = value;
    }

    public Object senderId() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SenderIdProperty && java.util.Objects.equals(this.value, ((SenderIdProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SenderIdProperty(value=" + this.value + ')';
    }
}
