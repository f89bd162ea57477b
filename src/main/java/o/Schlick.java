/*
 * Immutable wrapper around a non-null string whose equality and hash follow the wrapped value, so
 * two instances holding equal strings behave as the same map key; the constructor rejects null
 * through Kotlin's parameter check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Schlick {

    private final String value;

    public Schlick(String stringValue) {
        Intrinsics.checkNotNullParameter(stringValue, "value");
        value = stringValue;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Schlick)
                && Intrinsics.areEqual(value, ((Schlick) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "_Component_Type_String_(value=" + value + ')';
    }
}
