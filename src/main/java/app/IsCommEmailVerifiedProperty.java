package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class IsCommEmailVerifiedProperty {
    private final Object value;

    public IsCommEmailVerifiedProperty(Object value) {
        this.value = value;
    }

    public Object isCommEmailVerified() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IsCommEmailVerifiedProperty && java.util.Objects.equals(this.value, ((IsCommEmailVerifiedProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsCommEmailVerifiedProperty(value=" + this.value + ')';
    }
}
