package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class isStarted {
    private final Object value;

    public isStarted(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof isStarted && java.util.Objects.equals(this.value, ((isStarted) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "isStarted(value=" + this.value + ')';
    }
}
