package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class OtherUserId {
    private final Object value;

    public OtherUserId(Object value) {
        this.value = value;
    }

    public Object getUserId() {
        return this.value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof OtherUserId && java.util.Objects.equals(this.value, ((OtherUserId) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "OtherUserId(value=" + this.value + ')';
    }
}
