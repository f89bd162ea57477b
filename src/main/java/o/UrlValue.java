package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class UrlValue {
    private final Object value;

    public UrlValue(Object value) {
        this.value = value;
    }

    public Object getUrl() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UrlValue && java.util.Objects.equals(this.value, ((UrlValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "UrlValue(value=" + this.value + ')';
    }
}
