package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class func {
    private final Object value;

    public func(Object value) {
        this.value = value;
    }

    public Object CampaignStorageManager$storage$2() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof func && java.util.Objects.equals(this.value, ((func) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "func(value=" + this.value + ')';
    }
}
