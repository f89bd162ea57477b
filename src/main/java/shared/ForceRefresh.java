package shared;

/**
 * Whether a layout was asked for past the cache (an event property).
 */
public final class ForceRefresh {
    private final boolean value;

    public ForceRefresh(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ForceRefresh(value=" + this.value + ')';
    }
}
