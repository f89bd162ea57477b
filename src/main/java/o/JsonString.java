/*
 * Immutable wrapper for a non-null String, with equality and hash taken straight from the wrapped
 * text.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class JsonString {
    private final String value;

    public JsonString(String str) {
        // A null argument fails here, which is what lets hashCode call value.hashCode() with no
        // null check.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof JsonString) && Intrinsics.areEqual(this.value, ((JsonString) obj).value);
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Json_String(value=" + this.value + ')';
    }
}
