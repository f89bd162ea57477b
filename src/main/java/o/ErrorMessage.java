/*
 * Wraps one error message string as a value type whose equality, hash and string form depend only
 * on that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage {
    private final String value;

    public final String getValue() {
        return this.value;
    }

    public ErrorMessage(String str) {
        // Throws at construction on null, which lets hashCode call value.hashCode without a null
        // guard.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorMessage) {
            return Intrinsics.areEqual(this.value, ((ErrorMessage) obj).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Error_Message_String_(value=" + this.value + ')';
    }
}
