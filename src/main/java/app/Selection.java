package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class Selection {
    private final Object value;

    public Selection(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object getSelection() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Selection && java.util.Objects.equals(this.value, ((Selection) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Selection(value=" + this.value + ')';
    }
}
