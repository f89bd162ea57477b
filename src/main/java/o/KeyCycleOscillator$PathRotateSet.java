package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class KeyCycleOscillator$PathRotateSet {
    private final Object value;

    public KeyCycleOscillator$PathRotateSet(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof KeyCycleOscillator$PathRotateSet && java.util.Objects.equals(this.value, ((KeyCycleOscillator$PathRotateSet) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "KeyCycleOscillator$PathRotateSet(value=" + this.value + ')';
    }
}
