package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class ItemId {
    private final Object value;

    public ItemId(Object value) {
        this.value = value;
    }

    public Object invoke() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ItemId && java.util.Objects.equals(this.value, ((ItemId) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ItemId(value=" + this.value + ')';
    }
}
