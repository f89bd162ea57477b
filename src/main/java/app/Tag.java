package app;

/**
 * One analytics property of the plugin SDK's log event (PluggerLogs): the text it puts in the payload
 * through text().
 */
public final class Tag {
    private final String value;

    public Tag(String value) {
        this.value = value;
    }

    public String text() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Tag && java.util.Objects.equals(this.value, ((Tag) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Tag(value=" + this.value + ')';
    }
}
