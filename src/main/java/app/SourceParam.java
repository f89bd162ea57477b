package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SourceParam {
    private final Object value;

    public SourceParam(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SourceParam && java.util.Objects.equals(this.value, ((SourceParam) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SourceParam(value=" + this.value + ')';
    }
}
