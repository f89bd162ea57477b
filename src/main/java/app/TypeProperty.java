package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class TypeProperty {
    private final Object value;

    public TypeProperty(Object value) {
        this.value = value;
    }

    public Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TypeProperty && java.util.Objects.equals(this.value, ((TypeProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TypeProperty(value=" + this.value + ')';
    }
}
