package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class OtpSource {
    private final Object value;

    public OtpSource(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OtpSource && java.util.Objects.equals(this.value, ((OtpSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "OtpSource(value=" + this.value + ')';
    }
}
