package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class TypedValues$TriggerType {
    private final Object value;

    public TypedValues$TriggerType(Object value) {
        this.value = value;
    }

    public Object valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TypedValues$TriggerType && java.util.Objects.equals(this.value, ((TypedValues$TriggerType) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TypedValues$TriggerType(value=" + this.value + ')';
    }
}
