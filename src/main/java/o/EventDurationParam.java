package o;

/**
 * The migration's duration in milliseconds, as text, of the storage migration event (`Easing`, which `PrefsStorage` builds as `MigrationEvent`):
 * equal exactly when the values are.
 */
public final class EventDurationParam {
    private final String value;

    public EventDurationParam(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EventDurationParam && java.util.Objects.equals(this.value, ((EventDurationParam) obj).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "EventDurationParam(value=" + this.value + ')';
    }
}
