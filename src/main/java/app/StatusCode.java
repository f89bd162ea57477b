package app;

/**
 * One analytics property of the plugin SDK's log event (PluggerLogs): the text it puts in the payload
 * through code().
 */
public final class StatusCode {
    private final String value;

    public StatusCode(String value) {
        this.value = value;
    }

    public String code() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StatusCode && java.util.Objects.equals(this.value, ((StatusCode) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "StatusCode(value=" + this.value + ')';
    }
}
