package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class IsAdminValue {
    private final Object value;

    public IsAdminValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IsAdminValue && java.util.Objects.equals(this.value, ((IsAdminValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsAdminValue(value=" + this.value + ')';
    }
}
