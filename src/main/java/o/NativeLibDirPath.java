/*
 * Wraps a non-null path string as a value type whose equality, hash and text all come from that
 * string alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NativeLibDirPath {
    private final String value;

    public NativeLibDirPath(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Two instances are equal exactly when their strings are equal, which matches hashCode, so
     * instances work as map keys.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NativeLibDirPath) {
            return Intrinsics.areEqual(this.value, ((NativeLibDirPath) obj).value);
        }
        return false;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Nativelib_Dir_Path_String__(value=" + this.value + ')';
    }
}
