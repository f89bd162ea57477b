package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class CLObject {
    private final Object value;

    public CLObject(Object value) {
        this.value = value;
    }

    public Object CampaignStorageManager$storage$2() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CLObject && java.util.Objects.equals(this.value, ((CLObject) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CLObject(value=" + this.value + ')';
    }
}
