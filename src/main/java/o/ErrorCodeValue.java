package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ErrorCodeValue {
    private final Object value;

    public ErrorCodeValue(Object value) {
        this.value = value;
    }

    public Object getErrorCode() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorCodeValue && java.util.Objects.equals(this.value, ((ErrorCodeValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorCodeValue(value=" + this.value + ')';
    }
}
