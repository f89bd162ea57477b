/*
 * Immutable wrapper around one non-null String. The constructor rejects null, and equals, hashCode
 * and toString all derive from that string alone, so two instances with equal strings behave as
 * the same map key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceFingerprint {
    private final String value;

    public DeviceFingerprint(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeviceFingerprint)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((DeviceFingerprint) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The output always wraps the raw value in the fixed prefix and a closing parenthesis.
        return "_Device_Fingerprint_String_(value=" + this.value + ")";
    }
}
