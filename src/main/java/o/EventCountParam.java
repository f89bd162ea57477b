package o;

/**
 * The migrated key count (entries now in MMKV) of the storage migration event (`Easing`, which `PrefsStorage` builds as `MigrationEvent`):
 * equal exactly when the values are.
 */
public final class EventCountParam {
    private final int value;

    public EventCountParam(int value) {
        this.value = value;
    }

    public final int valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EventCountParam && java.util.Objects.equals(this.value, ((EventCountParam) obj).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "EventCountParam(value=" + this.value + ')';
    }
}
