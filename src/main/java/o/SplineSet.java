/*
 * Immutable non-null String wrapper whose value can be read through getValue or Instrument, with
 * equals and hashCode delegating to the string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SplineSet {
    private final String value;

    public SplineSet(String value) {
        // The constructor rejects null, so areEqual in equals and value.hashCode() in hashCode
        // never meet a null value.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    /** The value, under the name the event classes read it by. */
    public final String Instrument() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplineSet)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((SplineSet) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Contest_Page_String_(value=" + this.value + ')';
    }
}
