/*
 * Immutable wrapper for one non-null string, with equality, hashing and printing all based on that
 * string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NameValue {
    private final String value;

    public NameValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another NameValue can be equal to this one, and the class is final, so no subclass
        // instance can match.
        if (!(obj instanceof NameValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((NameValue) obj).value)) {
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
        // Prints as _Model_Name_String_(value=abc) when the value is abc.
        return "_Model_Name_String_(value=" + this.value + ')';
    }
}
