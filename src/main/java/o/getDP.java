package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class getDP {
    private final Object value;

    public getDP(Object value) {
        this.value = value;
    }

    public Object valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof getDP && java.util.Objects.equals(this.value, ((getDP) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "getDP(value=" + this.value + ')';
    }
}
