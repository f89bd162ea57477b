package app;

/**
 * One analytics property of the plugin SDK's log event (PluggerLogs): the text it puts in the payload
 * through text().
 */
public final class TraceId {
    private final String value;

    public TraceId(String value) {
        this.value = value;
    }

    public String text() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TraceId && java.util.Objects.equals(this.value, ((TraceId) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TraceId(value=" + this.value + ')';
    }
}
