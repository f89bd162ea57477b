package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class InstalledApps {
    private final Object value;

    public InstalledApps(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InstalledApps && java.util.Objects.equals(this.value, ((InstalledApps) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "InstalledApps(value=" + this.value + ')';
    }
}
