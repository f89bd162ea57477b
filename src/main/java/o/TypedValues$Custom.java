package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class TypedValues$Custom {
    private final Object value;

    public TypedValues$Custom(Object value) {
        this.value = value;
    }

    public Object valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TypedValues$Custom && java.util.Objects.equals(this.value, ((TypedValues$Custom) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TypedValues$Custom(value=" + this.value + ')';
    }
}
