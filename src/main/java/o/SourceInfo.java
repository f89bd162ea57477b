package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SourceInfo {
    private final Object value;

    public SourceInfo(Object value) {
        this.value = value;
    }

    public Object getName() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SourceInfo && java.util.Objects.equals(this.value, ((SourceInfo) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SourceInfo(value=" + this.value + ')';
    }
}
