package app;

/**
 * One analytics property of the plugin SDK's log event (PluggerLogs): the text it puts in the payload
 * through className().
 */
public final class ExceptionClass {
    private final String value;

    public ExceptionClass(String value) {
        this.value = value;
    }

    public String className() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ExceptionClass && java.util.Objects.equals(this.value, ((ExceptionClass) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ExceptionClass(value=" + this.value + ')';
    }
}
