package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class TypedValues$TransitionType {
    private final Object value;

    public TypedValues$TransitionType(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TypedValues$TransitionType && java.util.Objects.equals(this.value, ((TypedValues$TransitionType) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TypedValues$TransitionType(value=" + this.value + ')';
    }
}
