package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class getArrayOrNull {
    private final Object value;

    public getArrayOrNull(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof getArrayOrNull && java.util.Objects.equals(this.value, ((getArrayOrNull) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "getArrayOrNull(value=" + this.value + ')';
    }
}
