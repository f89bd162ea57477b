package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class AllowSmsNotificationProperty {
    private final Object value;

    public AllowSmsNotificationProperty(Object value) {
        this.value = value;
    }

    public Object allowSmsNotification() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AllowSmsNotificationProperty && java.util.Objects.equals(this.value, ((AllowSmsNotificationProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AllowSmsNotificationProperty(value=" + this.value + ')';
    }
}
