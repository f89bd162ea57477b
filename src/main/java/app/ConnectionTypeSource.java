package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ConnectionTypeSource {
    private final Object value;

    public ConnectionTypeSource(Object value) {
        this.value = value;
    }

    public Object getConnectionType() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ConnectionTypeSource && java.util.Objects.equals(this.value, ((ConnectionTypeSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectionTypeSource(value=" + this.value + ')';
    }
}
