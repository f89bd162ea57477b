package common;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class AppInitTime {
    private final Object value;

    public AppInitTime(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppInitTime && java.util.Objects.equals(this.value, ((AppInitTime) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "AppInitTime(value=" + this.value + ')';
    }
}
