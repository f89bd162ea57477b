package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ErrorTypeParam {
    private final Object value;

    public ErrorTypeParam(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorTypeParam && java.util.Objects.equals(this.value, ((ErrorTypeParam) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorTypeParam(value=" + this.value + ')';
    }
}
