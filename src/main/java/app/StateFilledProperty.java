package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class StateFilledProperty {
    private final Object value;

    public StateFilledProperty(Object value) {
        this.value = value;
    }

    public Object stateFilled() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StateFilledProperty && java.util.Objects.equals(this.value, ((StateFilledProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "StateFilledProperty(value=" + this.value + ')';
    }
}
