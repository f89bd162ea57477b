package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class InviteCode {
    private final Object value;

    public InviteCode(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InviteCode && java.util.Objects.equals(this.value, ((InviteCode) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "InviteCode(value=" + this.value + ')';
    }
}
