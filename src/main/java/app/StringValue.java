package app;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on the wrapped string.
 */
public final class StringValue {
    private final String value;
    public final String getValue() {
        return this.value;
    }
    public StringValue(String value) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public String toString() {
        return "_Value_String(value=" + this.value + ")";
    }

    /**
     * value is dereferenced without a null check, relying on the constructor rejecting null.
     */
    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringValue) {
                StringValue that = (StringValue)other;
                if (Intrinsics.areEqual((Object)this.value, (Object)that.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
