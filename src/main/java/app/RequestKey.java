package app;

/**
 * One analytics property of the plugin SDK's log event (PluggerLogs): the text it puts in the payload
 * through value().
 */
public final class RequestKey {
    private final String value;

    public RequestKey(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RequestKey && java.util.Objects.equals(this.value, ((RequestKey) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RequestKey(value=" + this.value + ')';
    }
}
