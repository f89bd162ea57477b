/*
 * Holds a non-null string as a value object. equals, hashCode and toString all derive from that
 * string, so instances with the same text compare equal and hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ParentMessageType {
    private final String value;

    public ParentMessageType(String str) {
        // Rejecting null here is what lets hashCode call value.hashCode() without a null check.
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
        if (!(obj instanceof ParentMessageType)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ParentMessageType) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Parent_Message_Type_String__(value=" + this.value + ')';
    }
}
