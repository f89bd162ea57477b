package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class IsSuccessfulProperty {
    private final Object value;

    public IsSuccessfulProperty(Object value) {
        this.value = value;
    }

    public Object isSuccessful() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IsSuccessfulProperty && java.util.Objects.equals(this.value, ((IsSuccessfulProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsSuccessfulProperty(value=" + this.value + ')';
    }
}
