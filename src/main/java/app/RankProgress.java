package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class RankProgress {
    private final Object value;

    public RankProgress(Object value) {
        this.value = value;
    }

    public Object getProgress() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RankProgress && java.util.Objects.equals(this.value, ((RankProgress) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RankProgress(value=" + this.value + ')';
    }
}
