package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class makeCustomSplineSet {
    private final Object value;

    public makeCustomSplineSet(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof makeCustomSplineSet && java.util.Objects.equals(this.value, ((makeCustomSplineSet) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "makeCustomSplineSet(value=" + this.value + ')';
    }
}
