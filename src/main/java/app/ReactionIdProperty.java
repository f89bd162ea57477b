package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ReactionIdProperty {
    private final Object value;

    public ReactionIdProperty(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ReactionIdProperty && java.util.Objects.equals(this.value, ((ReactionIdProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ReactionIdProperty(value=" + this.value + ')';
    }
}
