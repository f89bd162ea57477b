package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SearchKeyword {
    private final Object value;

    public SearchKeyword(Object value) {
        this.value = value;
    }

    public Object getKeyword() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SearchKeyword && java.util.Objects.equals(this.value, ((SearchKeyword) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SearchKeyword(value=" + this.value + ')';
    }
}
