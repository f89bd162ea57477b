package shared;

/**
 * An error report's title (an event property).
 */
public final class ErrorTitle {
    private final String value;

    public ErrorTitle(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "ErrorTitle(value=" + this.value + ')';
    }
}
