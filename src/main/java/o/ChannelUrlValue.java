package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ChannelUrlValue {
    private final Object value;

    public ChannelUrlValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object getChannelUrl() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChannelUrlValue && java.util.Objects.equals(this.value, ((ChannelUrlValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelUrlValue(value=" + this.value + ')';
    }
}
