/*
 * Immutable wrapper around one non-null String, with equals, hashCode and toString based on that
 * string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SpringStopEngine {
    private final String value;

    public SpringStopEngine(String value) {
        // Rejecting null here lets hashCode call value.hashCode() directly.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpringStopEngine)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((SpringStopEngine) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Description_String(value=" + this.value + ')';
    }
}
