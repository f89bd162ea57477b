package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ErrorCodeInfo {
    private final Object value;

    public ErrorCodeInfo(Object value) {
        this.value = value;
    }

    public Object getCode() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorCodeInfo && java.util.Objects.equals(this.value, ((ErrorCodeInfo) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorCodeInfo(value=" + this.value + ')';
    }
}
