package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class setPathRotate {
    private final Object value;

    public setPathRotate(Object value) {
        this.value = value;
    }

    public Object Instrument() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof setPathRotate && java.util.Objects.equals(this.value, ((setPathRotate) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "setPathRotate(value=" + this.value + ')';
    }
}
