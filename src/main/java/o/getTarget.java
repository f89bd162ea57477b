package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class getTarget {
    private final Object value;

    public getTarget(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof getTarget && java.util.Objects.equals(this.value, ((getTarget) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "getTarget(value=" + this.value + ')';
    }
}
