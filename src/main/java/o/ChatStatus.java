package o;

/**
 * One analytics property of a chat event: the value the event puts in its payload.
 */
public final class ChatStatus {
    private final Object value;

    public ChatStatus(Object value) {
        this.value = value;
    }

    public Object getStatus() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChatStatus && java.util.Objects.equals(this.value, ((ChatStatus) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChatStatus(value=" + this.value + ')';
    }
}
