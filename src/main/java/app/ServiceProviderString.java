/*
 * Wraps a non-null string in a value type whose equality, hash and text form all come from that
 * string, so instances holding equal strings are interchangeable as map keys.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderString {

    private final String value;

    public ServiceProviderString(String value) {
        // Null is rejected at construction, which lets hashCode call value.hashCode() directly.
        ParamChecks.checkNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceProviderString)) {
            return false;
        }
        ServiceProviderString other = (ServiceProviderString) obj;
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Service_Provider_String_(value=" + this.value + ')';
    }
}
