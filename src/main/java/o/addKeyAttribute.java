/*
 * Immutable wrapper around one non-null string. Equality and hash code follow that string, and
 * toString prints it under the label shown.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class addKeyAttribute {
    private final String value;

    public addKeyAttribute(String str) {
        // A null argument throws here, which is why hashCode can call value.hashCode without its
        // own null check.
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
        if (!(obj instanceof addKeyAttribute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((addKeyAttribute) obj).value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Utm_redirection_String(value=" + this.value + ')';
    }
}
