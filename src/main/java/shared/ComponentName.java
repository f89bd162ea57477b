package shared;

/**
 * The name of a server-driven layout's component (an event property).
 */
public final class ComponentName {
    private final String value;

    public ComponentName(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ComponentName(value=" + this.value + ')';
    }
}
