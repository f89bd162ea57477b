package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class MemberCount {
    private final Object value;

    public MemberCount(Object value) {
        this.value = value;
    }

    public Object getCount() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MemberCount && java.util.Objects.equals(this.value, ((MemberCount) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "MemberCount(value=" + this.value + ')';
    }
}
