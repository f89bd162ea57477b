package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class DeviceFingerprintSource {
    private final Object value;

    public DeviceFingerprintSource(Object value) {
        this.value = value;
    }

    public Object getFingerprint() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeviceFingerprintSource && java.util.Objects.equals(this.value, ((DeviceFingerprintSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceFingerprintSource(value=" + this.value + ')';
    }
}
