package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ChannelUrl {
    private final Object value;

    public ChannelUrl(Object value) {
        this.value = value;
    }

    public Object getChannelUrl() {
        return this.value;
    }

    public Object getUrl() {
        return this.value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChannelUrl && java.util.Objects.equals(this.value, ((ChannelUrl) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelUrl(value=" + this.value + ')';
    }
}
