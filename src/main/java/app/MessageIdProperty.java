package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class MessageIdProperty {
    private final Object value;

    public MessageIdProperty(Object value) {
        this.value = value;
    }

    public Object getMessageId() {
        return this.value;
    }

    public Object messageId() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MessageIdProperty && java.util.Objects.equals(this.value, ((MessageIdProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MessageIdProperty(value=" + this.value + ')';
    }
}
