package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class UserRef {
    private final Object value;

    public UserRef(Object value) {
        this.value = value;
    }

    public Object getUserId() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UserRef && java.util.Objects.equals(this.value, ((UserRef) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "UserRef(value=" + this.value + ')';
    }
}
