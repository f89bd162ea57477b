package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class MessageIdInfo {
    private final Object value;

    public MessageIdInfo(Object value) {
        this.value = value;
    }

    public Object getId() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MessageIdInfo && java.util.Objects.equals(this.value, ((MessageIdInfo) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MessageIdInfo(value=" + this.value + ')';
    }
}
