/*
 * Wraps a non-null string as a value type. Equality, hash code and string form all come from that
 * single string, so two instances with equal text behave the same as map keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PackageHash {
    private final String value;

    public PackageHash(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    /** The name FeatureComputeResult reads it under. */
    public final String getHash() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageHash)) {
            return false;
        }
        // The constructor rejects null, so this comparison reduces to String.equals on the two
        // values.
        return Intrinsics.areEqual(this.value, ((PackageHash) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Package_Hash_String_(value=" + this.value + ')';
    }
}
