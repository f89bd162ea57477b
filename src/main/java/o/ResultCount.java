package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ResultCount {
    private final Object value;

    public ResultCount(Object value) {
        this.value = value;
    }

    public Object getCount() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResultCount && java.util.Objects.equals(this.value, ((ResultCount) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ResultCount(value=" + this.value + ')';
    }
}
