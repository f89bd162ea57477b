package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class FailureReason {
    private final Object value;

    public FailureReason(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FailureReason && java.util.Objects.equals(this.value, ((FailureReason) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "FailureReason(value=" + this.value + ')';
    }
}
