package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class TimeCycleSplineSet$CustomVarSet {
    private final Object value;

    public TimeCycleSplineSet$CustomVarSet(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    /** The value, under the name the event classes read it by. */
    public final Object Instrument() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TimeCycleSplineSet$CustomVarSet && java.util.Objects.equals(this.value, ((TimeCycleSplineSet$CustomVarSet) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TimeCycleSplineSet$CustomVarSet(value=" + this.value + ')';
    }
}
