/*
 * Wraps one non-null string as an immutable value object. Equality, hash and text form all come
 * from that string alone, so two instances holding equal text act as the same key in maps and
 * sets.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ManufacturerString {
    private final String value;

    public ManufacturerString(String value) {
        super();
        // The constructor fails fast on null, which lets hashCode call value.hashCode() with no
        // null guard.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue(){
return this.value;}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ManufacturerString)) {
            return false;
        } else {
            ManufacturerString manufacturer = (ManufacturerString)other;
            if (!Intrinsics.areEqual(this.value, manufacturer.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        String text = this.value;
        return "_Manufacturer_String(value=" + text + ')';
    }
}
