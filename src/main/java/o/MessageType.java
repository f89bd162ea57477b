/*
 * Immutable wrapper around a String, compared by value through Intrinsics.areEqual, which accepts
 * null on either side.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MessageType {
    private final String value;

    public MessageType(String str) {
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
        if (!(obj instanceof MessageType)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((MessageType) obj).value);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on value directly, so a wrapper holding null throws NullPointerException
        // here even though equals accepts it.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Message_Type_String_(value=" + this.value + ')';
    }
}
