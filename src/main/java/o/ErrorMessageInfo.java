package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ErrorMessageInfo {
    private final Object value;

    public ErrorMessageInfo(Object value) {
        this.value = value;
    }

    public Object getMessage() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorMessageInfo && java.util.Objects.equals(this.value, ((ErrorMessageInfo) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorMessageInfo(value=" + this.value + ')';
    }
}
