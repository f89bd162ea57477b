package shared;

/**
 * The platform an error report comes from (an event property).
 */
public final class ErrorPlatform {
    private final String value;

    public ErrorPlatform(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ErrorPlatform(value=" + this.value + ')';
    }
}
