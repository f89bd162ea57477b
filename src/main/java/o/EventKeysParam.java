package o;

/**
 * The total storage keys, as text, of the storage migration event (`Easing`, which `PrefsStorage` builds as `MigrationEvent`):
 * equal exactly when the values are.
 */
public final class EventKeysParam {
    private final String value;

    public EventKeysParam(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EventKeysParam && java.util.Objects.equals(this.value, ((EventKeysParam) obj).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "EventKeysParam(value=" + this.value + ')';
    }
}
