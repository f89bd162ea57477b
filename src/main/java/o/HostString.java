/*
 * Wraps one non-null string as a value object whose equality and hash code depend only on that
 * string, so two instances holding equal text are interchangeable in sets and map keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class HostString {
    private final String value;

    public HostString(String str) {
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
        if (!(obj instanceof HostString)) {
            return false;
        }
        HostString json = (HostString) obj;
        if (!Intrinsics.areEqual(this.value, json.value)) {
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
        return "_Host_String(value=" + this.value + ")";
    }
}
