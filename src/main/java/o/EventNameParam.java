package o;

/**
 * The keys left unmigrated, as text, of the storage migration event (`Easing`, which `PrefsStorage` builds as `MigrationEvent`):
 * equal exactly when the values are.
 */
public final class EventNameParam {
    private final String value;

    public EventNameParam(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EventNameParam && java.util.Objects.equals(this.value, ((EventNameParam) obj).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "EventNameParam(value=" + this.value + ')';
    }
}
