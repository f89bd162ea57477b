/*
 * Immutable non-null string wrapper whose equality, hash and text all come from that one value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UtmSource {
    private final String value;

    public UtmSource(String value) {
        // Rejects null at construction, so hashCode can call value.hashCode without a check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UtmSource)) return false;
        UtmSource frames = (UtmSource) other;
        if (!Intrinsics.areEqual(value, frames.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: two instances built from "x" are equal and share "x".hashCode(), so a set keeps
        // only one of them.
        return value.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("_Visit_utm_source_String(value=").append(value).append(')').toString();
    }
}
