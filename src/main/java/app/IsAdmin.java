package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class IsAdmin {
    private final Object value;

    public IsAdmin(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object getFlag() {
        return this.value;
    }

    public Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IsAdmin && java.util.Objects.equals(this.value, ((IsAdmin) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsAdmin(value=" + this.value + ')';
    }
}
