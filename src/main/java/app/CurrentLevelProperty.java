package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class CurrentLevelProperty {
    private final Object value;

    public CurrentLevelProperty(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CurrentLevelProperty && java.util.Objects.equals(this.value, ((CurrentLevelProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CurrentLevelProperty(value=" + this.value + ')';
    }
}
