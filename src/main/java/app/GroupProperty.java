package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class GroupProperty {
    private final Object value;

    public GroupProperty(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GroupProperty && java.util.Objects.equals(this.value, ((GroupProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "GroupProperty(value=" + this.value + ')';
    }
}
