/*
 * Immutable wrapper around one string; equality and hash depend only on that string.
 */
package o;

/**
 * Holds a single string value.
 *
 * @param value - value
 */
public final class SupportedAbiString {
    private final String value;

    public SupportedAbiString(String value2) {
        // The value passes through NullChecks.checkParameter before being stored; hashCode calls
        // value.hashCode() with no null test.
        NullChecks.checkParameter(value2, "value");
        this.value = value2;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportedAbiString)) {
            return false;
        }
        if (!NullChecks.areEqual(this.value, ((SupportedAbiString) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The toString label differs from the class name and is emitted exactly as written.
        return "_Supported_A_B_Is_String___(value=" + this.value + ')';
    }
}
