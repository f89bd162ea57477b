package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class getObject {
    private final Object value;

    public getObject(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    /** The value, under the name the event classes read it by. */
    public final Object CampaignStorageManager$storage$2() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof getObject && java.util.Objects.equals(this.value, ((getObject) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "getObject(value=" + this.value + ')';
    }
}
