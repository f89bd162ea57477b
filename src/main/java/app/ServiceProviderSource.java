package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ServiceProviderSource {
    private final Object value;

    public ServiceProviderSource(Object value) {
        this.value = value;
    }

    public Object getServiceProvider() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ServiceProviderSource && java.util.Objects.equals(this.value, ((ServiceProviderSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceProviderSource(value=" + this.value + ')';
    }
}
