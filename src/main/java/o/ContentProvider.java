package o;

/** One analytics property of the AppOpenAttribution event: the value it puts in the payload. */
public final class ContentProvider {
    private final Object value;

    public ContentProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ContentProvider && java.util.Objects.equals(this.value, ((ContentProvider) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ContentProvider(value=" + this.value + ')';
    }
}
