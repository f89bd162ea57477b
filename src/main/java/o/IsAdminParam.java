package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class IsAdminParam {
    private final Object value;

    public IsAdminParam(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IsAdminParam && java.util.Objects.equals(this.value, ((IsAdminParam) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsAdminParam(value=" + this.value + ')';
    }
}
