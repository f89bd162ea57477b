package app;

/**
 * One analytics property of the plugin SDK's log event (PluggerLogs): the text it puts in the payload
 * through name().
 */
public final class LogType {
    private final String value;

    public LogType(String value) {
        this.value = value;
    }

    public String name() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LogType && java.util.Objects.equals(this.value, ((LogType) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "LogType(value=" + this.value + ')';
    }
}
