package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ErrorMessageValue {
    private final Object value;

    public ErrorMessageValue(Object value) {
        this.value = value;
    }

    public Object getErrorMessage() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorMessageValue && java.util.Objects.equals(this.value, ((ErrorMessageValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorMessageValue(value=" + this.value + ')';
    }
}
