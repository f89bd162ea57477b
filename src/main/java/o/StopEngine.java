package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class StopEngine {
    private final Object value;

    public StopEngine(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StopEngine && java.util.Objects.equals(this.value, ((StopEngine) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "StopEngine(value=" + this.value + ')';
    }
}
