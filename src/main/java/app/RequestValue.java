package app;

/**
 * One analytics property of the plugin SDK's log event (PluggerLogs): the text it puts in the payload
 * through value().
 */
public final class RequestValue {
    private final String value;

    public RequestValue(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RequestValue && java.util.Objects.equals(this.value, ((RequestValue) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RequestValue(value=" + this.value + ')';
    }
}
