package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class UpiAppsSource {
    private final Object value;

    public UpiAppsSource(Object value) {
        this.value = value;
    }

    public Object getApps() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UpiAppsSource && java.util.Objects.equals(this.value, ((UpiAppsSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "UpiAppsSource(value=" + this.value + ')';
    }
}
