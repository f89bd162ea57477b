/*
 * Non-null string wrapped as a distinct type, so it cannot be mixed up with other string values.
 * equals and hashCode depend only on the wrapped text.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RequestedEndTimeString {
    private final String value;

    public RequestedEndTimeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // The same object returns true; a different object is equal only if it is this type with
        // the same string.
        if (this != other) {
            if (!(other instanceof RequestedEndTimeString)) {
                return false;
            }

            RequestedEndTimeString endTime = (RequestedEndTimeString) other;
            if (!Intrinsics.areEqual(this.value, (endTime.getValue()))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // For the value "t" this returns _Requested_End_Time_String__(value=t).
        return "_Requested_End_Time_String__(value=" + this.value + ')';
    }
}
