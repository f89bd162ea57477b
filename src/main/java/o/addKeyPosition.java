/*
 * Wraps one nullable string that is compared through Intrinsics.areEqual, which treats two nulls
 * as equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class addKeyPosition {
    private String value;

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof addKeyPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((addKeyPosition) obj).value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.value;
        // A null value hashes to 0, consistent with equals treating two null values as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "_Utm_referrer_String(value=" + this.value + ')';
    }
}
