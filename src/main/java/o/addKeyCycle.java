/*
 * Immutable wrapper around one non-null string, compared and hashed by that string's content and
 * printed under the label shown.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class addKeyCycle {
    private final String value;

    public addKeyCycle(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof addKeyCycle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((addKeyCycle) obj).value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No null check is needed because the constructor throws on a null value.
        return this.value.hashCode();
    }

    public String toString() {
        return "_Useridviewed_String(value=" + this.value + ')';
    }
}
