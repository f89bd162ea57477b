package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ContestShareSource {
    private final Object value;

    public ContestShareSource(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ContestShareSource && java.util.Objects.equals(this.value, ((ContestShareSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContestShareSource(value=" + this.value + ')';
    }
}
