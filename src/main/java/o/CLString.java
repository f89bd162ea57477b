package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class CLString {
    private final Object value;

    public CLString(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CLString && java.util.Objects.equals(this.value, ((CLString) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CLString(value=" + this.value + ')';
    }
}
