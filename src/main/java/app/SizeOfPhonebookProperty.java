package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class SizeOfPhonebookProperty {
    private final Object value;

    public SizeOfPhonebookProperty(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SizeOfPhonebookProperty && java.util.Objects.equals(this.value, ((SizeOfPhonebookProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SizeOfPhonebookProperty(value=" + this.value + ')';
    }
}
