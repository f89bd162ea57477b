package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ChannelInfo {
    private final Object value;

    public ChannelInfo(Object value) {
        this.value = value;
    }

    public Object getChannelUrl() {
        return this.value;
    }

    public Object getUrl() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChannelInfo && java.util.Objects.equals(this.value, ((ChannelInfo) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelInfo(value=" + this.value + ')';
    }
}
