package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class MessageInfo {
    private final Object value;

    public MessageInfo(Object value) {
        this.value = value;
    }

    public Object getMessageId() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MessageInfo && java.util.Objects.equals(this.value, ((MessageInfo) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MessageInfo(value=" + this.value + ')';
    }
}
