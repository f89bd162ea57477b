/*
 * Immutable wrapper around a string that is passed to ParameterChecks.checkNotNull before being
 * stored. Equality and hash code come from that string alone, so two TextValue objects holding the
 * same text can be used interchangeably as map or set keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue {
    private final String value;

    public TextValue(String value) {
        ParameterChecks.checkNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextValue) && Intrinsics.areEqual(this.value, ((TextValue) obj).value);
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "_Qemu_String(value=" + this.value + ')';
    }
}
