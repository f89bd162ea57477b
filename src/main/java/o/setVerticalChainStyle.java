package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class setVerticalChainStyle {
    private final Object value;

    public setVerticalChainStyle(Object value) {
        this.value = value;
    }

    public Object Instrument() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof setVerticalChainStyle && java.util.Objects.equals(this.value, ((setVerticalChainStyle) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "setVerticalChainStyle(value=" + this.value + ')';
    }
}
