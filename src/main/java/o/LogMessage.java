package o;

/** One analytics property of a log event: its value. */
public final class LogMessage {
    private final Object value;

    public LogMessage(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "LogMessage(value=" + this.value + ')';
    }
}
