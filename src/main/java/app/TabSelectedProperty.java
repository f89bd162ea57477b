package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class TabSelectedProperty {
    private final Object value;

    public TabSelectedProperty(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TabSelectedProperty && java.util.Objects.equals(this.value, ((TabSelectedProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TabSelectedProperty(value=" + this.value + ')';
    }
}
