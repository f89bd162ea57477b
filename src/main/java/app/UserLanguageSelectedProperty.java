package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class UserLanguageSelectedProperty {
    private final Object value;

    public UserLanguageSelectedProperty(Object value) {
        this.value = value;
    }

    public Object userLanguageSelected() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UserLanguageSelectedProperty && java.util.Objects.equals(this.value, ((UserLanguageSelectedProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "UserLanguageSelectedProperty(value=" + this.value + ')';
    }
}
