/*
 * Wraps one string so instances compare by content: equals accepts only another instance of this
 * class and compares the held strings, hashCode delegates to the string, and toString places it
 * inside a fixed label.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Utils$DebugHandle {
    private String value;

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Utils$DebugHandle)) {
            return false;
        }
        Utils$DebugHandle name = (Utils$DebugHandle) other;
        // Intrinsics.areEqual tolerates null on either side, so two instances holding null count
        // as equal here.
        if (!Intrinsics.areEqual(this.value, name.value)) {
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
        StringBuilder sb = new StringBuilder();
        sb.append("_Guru_Team_Type_String__(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
