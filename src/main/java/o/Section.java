package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class Section {
    private final Object value;

    public Section(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Section && java.util.Objects.equals(this.value, ((Section) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Section(value=" + this.value + ')';
    }
}
