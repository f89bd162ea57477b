package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class DeviceSource {
    private final Object value;

    public DeviceSource(Object value) {
        this.value = value;
    }

    public Object getDevice() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeviceSource && java.util.Objects.equals(this.value, ((DeviceSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceSource(value=" + this.value + ')';
    }
}
