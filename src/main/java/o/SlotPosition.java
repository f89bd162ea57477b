package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SlotPosition {
    private final Object value;

    public SlotPosition(Object value) {
        this.value = value;
    }

    public Object getPosition() {
        return this.value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SlotPosition && java.util.Objects.equals(this.value, ((SlotPosition) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SlotPosition(value=" + this.value + ')';
    }
}
