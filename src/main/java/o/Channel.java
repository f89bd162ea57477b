package o;

/**
 * One analytics property: the channel URL an event puts in its payload under its key (read as
 * getValue() by some events, getUrl() by others).
 */
public final class Channel {
    private final Object value;

    public Channel(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object getUrl() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Channel && java.util.Objects.equals(this.value, ((Channel) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Channel(value=" + this.value + ')';
    }
}
