package app;

/**
 * One analytics property of the plugin SDK's log event (PluggerLogs): the text it puts in the payload
 * through name().
 */
public final class RequestSource {
    private final String value;

    public RequestSource(String value) {
        this.value = value;
    }

    public String name() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RequestSource && java.util.Objects.equals(this.value, ((RequestSource) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RequestSource(value=" + this.value + ')';
    }
}
