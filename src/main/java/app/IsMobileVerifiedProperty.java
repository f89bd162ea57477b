package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class IsMobileVerifiedProperty {
    private final Object value;

    public IsMobileVerifiedProperty(Object value) {
        this.value = value;
    }

    public Object isMobileVerified() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IsMobileVerifiedProperty && java.util.Objects.equals(this.value, ((IsMobileVerifiedProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsMobileVerifiedProperty(value=" + this.value + ')';
    }
}
