package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class setContainer {
    private final Object value;

    public setContainer(Object value) {
        this.value = value;
    }

    public Object CampaignStorageManager$storage$2() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof setContainer && java.util.Objects.equals(this.value, ((setContainer) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "setContainer(value=" + this.value + ')';
    }
}
