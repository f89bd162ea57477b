package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class FirstInstallSource {
    private final Object value;

    public FirstInstallSource(Object value) {
        this.value = value;
    }

    public Object getFirstInstall() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FirstInstallSource && java.util.Objects.equals(this.value, ((FirstInstallSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "FirstInstallSource(value=" + this.value + ')';
    }
}
