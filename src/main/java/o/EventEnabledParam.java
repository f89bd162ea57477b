package o;

/**
 * The total key count (entries in shared preferences) of the storage migration event (`Easing`, which `PrefsStorage` builds as `MigrationEvent`):
 * equal exactly when the values are.
 */
public final class EventEnabledParam {
    private final int value;

    public EventEnabledParam(int value) {
        this.value = value;
    }

    public final int invoke() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EventEnabledParam && java.util.Objects.equals(this.value, ((EventEnabledParam) obj).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "EventEnabledParam(value=" + this.value + ')';
    }
}
