package o;

/**
 * One analytics property of a chat event: the value the event puts in its payload.
 */
public final class ChatSource {
    private final Object value;

    public ChatSource(Object value) {
        this.value = value;
    }

    public Object getSource() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChatSource && java.util.Objects.equals(this.value, ((ChatSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ChatSource(value=" + this.value + ')';
    }
}
