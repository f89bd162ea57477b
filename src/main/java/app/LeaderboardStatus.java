package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class LeaderboardStatus {
    private final Object value;

    public LeaderboardStatus(Object value) {
        this.value = value;
    }

    public Object getStatus() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LeaderboardStatus && java.util.Objects.equals(this.value, ((LeaderboardStatus) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "LeaderboardStatus(value=" + this.value + ')';
    }
}
