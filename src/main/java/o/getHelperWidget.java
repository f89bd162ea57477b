package o;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class getHelperWidget {
    private final Object value;

    public getHelperWidget(Object value) {
        this.value = value;
    }

    public Object valueOf() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof getHelperWidget && java.util.Objects.equals(this.value, ((getHelperWidget) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "getHelperWidget(value=" + this.value + ')';
    }
}
