package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class AppLanguageSelected {
    private final Object value;

    public AppLanguageSelected(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppLanguageSelected && java.util.Objects.equals(this.value, ((AppLanguageSelected) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AppLanguageSelected(value=" + this.value + ')';
    }
}
