package common;

/**
 * The name of the flag or experiment value ("ev.key") that changed since the home data was
 * prefetched.
 */
public final class DiffFlagName {
    private final String value;

    public DiffFlagName(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "DiffFlagName(value=" + this.value + ')';
    }
}
