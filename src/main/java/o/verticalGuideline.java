package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class verticalGuideline {
    private final Object value;

    public verticalGuideline(Object value) {
        this.value = value;
    }

    public Object $values() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof verticalGuideline && java.util.Objects.equals(this.value, ((verticalGuideline) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "verticalGuideline(value=" + this.value + ')';
    }
}
