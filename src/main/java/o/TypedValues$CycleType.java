package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class TypedValues$CycleType {
    private final Object value;

    public TypedValues$CycleType(Object value) {
        this.value = value;
    }

    public Object $values() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TypedValues$CycleType && java.util.Objects.equals(this.value, ((TypedValues$CycleType) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TypedValues$CycleType(value=" + this.value + ')';
    }
}
