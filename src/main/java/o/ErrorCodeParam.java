package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ErrorCodeParam {
    private final Object value;

    public ErrorCodeParam(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ErrorCodeParam && java.util.Objects.equals(this.value, ((ErrorCodeParam) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorCodeParam(value=" + this.value + ')';
    }

    /**
     * The error message property that goes with the error code.
     */
    public static final class ErrorMessageParam {
        private final Object value;

        public ErrorMessageParam(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return this.value;
        }
    }
}
