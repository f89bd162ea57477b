package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class OtherUserIdValue {
    private final Object value;

    public OtherUserIdValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object getOtherUserId() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OtherUserIdValue && java.util.Objects.equals(this.value, ((OtherUserIdValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "OtherUserIdValue(value=" + this.value + ')';
    }
}
