package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class CustomType {
    private final Object value;

    public CustomType(Object value) {
        this.value = value;
    }

    public Object getType() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CustomType && java.util.Objects.equals(this.value, ((CustomType) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CustomType(value=" + this.value + ')';
    }
}
