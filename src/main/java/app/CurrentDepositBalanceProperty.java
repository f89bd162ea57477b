package app;

/**
 * One analytics property: the value an event puts in its payload under its key.
 */
public final class CurrentDepositBalanceProperty {
    private final Object value;

    public CurrentDepositBalanceProperty(Object value) {
        this.value = value;
    }

    public Object currentDepositBalance() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CurrentDepositBalanceProperty && java.util.Objects.equals(this.value, ((CurrentDepositBalanceProperty) other).value));
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CurrentDepositBalanceProperty(value=" + this.value + ')';
    }
}
