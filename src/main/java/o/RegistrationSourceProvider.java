package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class RegistrationSourceProvider {
    private final Object value;

    public RegistrationSourceProvider(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RegistrationSourceProvider && java.util.Objects.equals(this.value, ((RegistrationSourceProvider) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RegistrationSourceProvider(value=" + this.value + ')';
    }
}
