package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class TeamButtonStates {
    private final Object value;

    public TeamButtonStates(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TeamButtonStates && java.util.Objects.equals(this.value, ((TeamButtonStates) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TeamButtonStates(value=" + this.value + ')';
    }
}
