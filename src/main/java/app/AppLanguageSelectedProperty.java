package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class AppLanguageSelectedProperty {
    private final Object value;

    public AppLanguageSelectedProperty(Object value) {
        this.value = value;
    }

    public Object appLanguageSelected() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppLanguageSelectedProperty && java.util.Objects.equals(this.value, ((AppLanguageSelectedProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AppLanguageSelectedProperty(value=" + this.value + ')';
    }
}
