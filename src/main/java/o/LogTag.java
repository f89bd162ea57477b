package o;

/** One analytics property of a log event: its value. */
public final class LogTag {
    private final Object value;

    public LogTag(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "LogTag(value=" + this.value + ')';
    }
}
