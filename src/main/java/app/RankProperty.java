package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class RankProperty {
    private final Object value;

    public RankProperty(Object value) {
        this.value = value;
    }

    public Object rank() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RankProperty && java.util.Objects.equals(this.value, ((RankProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "RankProperty(value=" + this.value + ')';
    }
}
