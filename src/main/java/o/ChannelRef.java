package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ChannelRef {
    private final Object value;

    public ChannelRef(Object value) {
        this.value = value;
    }

    public Object getUrl() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChannelRef && java.util.Objects.equals(this.value, ((ChannelRef) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelRef(value=" + this.value + ')';
    }
}
