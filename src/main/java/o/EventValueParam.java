package o;

/**
 * The migrated percentage of the storage migration event (`Easing`, which `PrefsStorage` builds as `MigrationEvent`):
 * equal exactly when the values are.
 */
public final class EventValueParam {
    private final double value;

    public EventValueParam(double value) {
        this.value = value;
    }

    public final double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EventValueParam && java.util.Objects.equals(this.value, ((EventValueParam) obj).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "EventValueParam(value=" + this.value + ')';
    }
}
