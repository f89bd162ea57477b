package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a required string error code.
 */
public final class StringErrorCode {
    private final String value;

    public StringErrorCode(String str) {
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
        if (!(obj instanceof StringErrorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((StringErrorCode) obj).value)) {
            return false;
        }
        return true;
    }

    /**
     * Reads value without a null check, so a null value would throw here.
     */
    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Error_Code_String_(value=" + this.value + ')';
    }
}
