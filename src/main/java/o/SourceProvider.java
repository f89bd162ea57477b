package o;

/** One analytics property of the AppOpenAttribution event: the value it puts in the payload. */
public final class SourceProvider {
    private final Object value;

    public SourceProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SourceProvider && java.util.Objects.equals(this.value, ((SourceProvider) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SourceProvider(value=" + this.value + ')';
    }
}
