package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class GroupRank {
    private final Object value;

    public GroupRank(Object value) {
        this.value = value;
    }

    public Object getRank() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GroupRank && java.util.Objects.equals(this.value, ((GroupRank) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "GroupRank(value=" + this.value + ')';
    }
}
