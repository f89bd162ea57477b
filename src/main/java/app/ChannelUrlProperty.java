package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ChannelUrlProperty {
    private final Object value;

    public ChannelUrlProperty(Object value) {
        this.value = value;
    }

    public Object channelUrl() {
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
        return this == other || (other instanceof ChannelUrlProperty && java.util.Objects.equals(this.value, ((ChannelUrlProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelUrlProperty(value=" + this.value + ')';
    }
}
