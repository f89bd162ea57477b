package common;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class DeviceFingerprint {
    private final Object value;

    public DeviceFingerprint(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeviceFingerprint && java.util.Objects.equals(this.value, ((DeviceFingerprint) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceFingerprint(value=" + this.value + ')';
    }
}
