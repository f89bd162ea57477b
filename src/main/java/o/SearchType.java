package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SearchType {
    private final Object value;

    public SearchType(Object value) {
        this.value = value;
    }

    public Object getType() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SearchType && java.util.Objects.equals(this.value, ((SearchType) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SearchType(value=" + this.value + ')';
    }
}
