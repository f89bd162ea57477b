package shared;

/**
 * An error report's suggestion: what went wrong where (an event property).
 */
public final class ErrorDescription {
    private final String value;

    public ErrorDescription(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ErrorDescription(value=" + this.value + ')';
    }
}
