package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SenderInfo {
    private final Object value;

    public SenderInfo(Object value) {
        this.value = value;
    }

    public Object getSenderId() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SenderInfo && java.util.Objects.equals(this.value, ((SenderInfo) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SenderInfo(value=" + this.value + ')';
    }
}
