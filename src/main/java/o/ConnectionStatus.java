package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ConnectionStatus {
    private final Object value;

    public ConnectionStatus(Object value) {
        this.value = value;
    }

    public Object getStatus() {
        return this.value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ConnectionStatus && java.util.Objects.equals(this.value, ((ConnectionStatus) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectionStatus(value=" + this.value + ')';
    }
}
