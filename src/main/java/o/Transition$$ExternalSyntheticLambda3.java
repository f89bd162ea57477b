package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class Transition$$ExternalSyntheticLambda3 {
    private final Object value;

    public Transition$$ExternalSyntheticLambda3(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Transition$$ExternalSyntheticLambda3 && java.util.Objects.equals(this.value, ((Transition$$ExternalSyntheticLambda3) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Transition$$ExternalSyntheticLambda3(value=" + this.value + ')';
    }
}
