package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class IsCaption {
    private final Object value;

    public IsCaption(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IsCaption && java.util.Objects.equals(this.value, ((IsCaption) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "IsCaption(value=" + this.value + ')';
    }
}
