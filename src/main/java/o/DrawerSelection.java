package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class DrawerSelection {
    private final Object value;

    public DrawerSelection(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DrawerSelection && java.util.Objects.equals(this.value, ((DrawerSelection) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DrawerSelection(value=" + this.value + ')';
    }
}
