package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ContestTypeParam {
    private final Object value;

    public ContestTypeParam(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ContestTypeParam && java.util.Objects.equals(this.value, ((ContestTypeParam) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestTypeParam(value=" + this.value + ')';
    }
}
