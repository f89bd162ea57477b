package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class getStrClass {
    private final Object value;

    public getStrClass(Object value) {
        this.value = value;
    }

    public Object getUrl() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof getStrClass && java.util.Objects.equals(this.value, ((getStrClass) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "getStrClass(value=" + this.value + ')';
    }
}
