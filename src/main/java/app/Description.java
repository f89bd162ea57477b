package app;

/**
 * One analytics property of the plugin SDK's log event (PluggerLogs): the text it puts in the payload
 * through text().
 */
public final class Description {
    private final String value;

    public Description(String value) {
        this.value = value;
    }

    public String text() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Description && java.util.Objects.equals(this.value, ((Description) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Description(value=" + this.value + ')';
    }
}
