package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class AdminFlag {
    private final Object value;

    public AdminFlag(Object value) {
        this.value = value;
    }

    public Object isAdmin() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AdminFlag && java.util.Objects.equals(this.value, ((AdminFlag) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AdminFlag(value=" + this.value + ')';
    }
}
