/*
 * Immutable holder for one non-null string with value-based equality and hashing, so two instances
 * with equal text compare equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FixedString {
    private final String value;

    public FixedString(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((FixedString) other).value)) {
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
        // The printed label does not match the class name, so log output shows this prefix rather
        // than FixedString.
        return "_Search_type_String(value=" + this.value + ')';
    }
}
