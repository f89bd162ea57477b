package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class TeamTag {
    private final Object value;

    public TeamTag(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TeamTag && java.util.Objects.equals(this.value, ((TeamTag) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TeamTag(value=" + this.value + ')';
    }
}
