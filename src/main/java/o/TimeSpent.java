package o;

/**
 * One analytics property of a chat event: the value the event puts in its payload.
 */
public final class TimeSpent {
    private final Object value;

    public TimeSpent(Object value) {
        this.value = value;
    }

    public Object getTimeSpent() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TimeSpent && java.util.Objects.equals(this.value, ((TimeSpent) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TimeSpent(value=" + this.value + ')';
    }
}
