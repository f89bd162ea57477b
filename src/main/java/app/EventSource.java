package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class EventSource {
    private final Object value;

    public EventSource(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object getName() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EventSource && java.util.Objects.equals(this.value, ((EventSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "EventSource(value=" + this.value + ')';
    }
}
