package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ChannelMemberCountProperty {
    private final Object value;

    public ChannelMemberCountProperty(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object memberCount() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChannelMemberCountProperty && java.util.Objects.equals(this.value, ((ChannelMemberCountProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelMemberCountProperty(value=" + this.value + ')';
    }
}
