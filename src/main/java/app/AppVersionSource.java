package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class AppVersionSource {
    private final Object value;

    public AppVersionSource(Object value) {
        this.value = value;
    }

    public Object getAppVersion() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppVersionSource && java.util.Objects.equals(this.value, ((AppVersionSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AppVersionSource(value=" + this.value + ')';
    }
}
