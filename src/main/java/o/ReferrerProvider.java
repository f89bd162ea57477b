package o;

/** One analytics property of the AppOpenAttribution event: the value it puts in the payload. */
public final class ReferrerProvider {
    private final Object value;

    public ReferrerProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReferrerProvider && java.util.Objects.equals(this.value, ((ReferrerProvider) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ReferrerProvider(value=" + this.value + ')';
    }
}
