package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class PaidFlag {
    private final Object value;

    public PaidFlag(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PaidFlag && java.util.Objects.equals(this.value, ((PaidFlag) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "PaidFlag(value=" + this.value + ')';
    }
}
