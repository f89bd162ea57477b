package shared;

/**
 * Where a server-driven layout came from: default, cached or storage (an event property).
 */
public final class LayoutSource {
    private final String value;

    public LayoutSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "LayoutSource(value=" + this.value + ')';
    }
}
