/*
 * Wraps one non-null string with value-based equality and hashing, so two instances holding equal
 * strings act as the same map key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ReferrerValue {
    private final String value;

    public ReferrerValue(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferrerValue)) {
            return false;
        }
        final ReferrerValue referrerValue = (ReferrerValue)o;
        return Intrinsics.areEqual((Object)this.value, (Object)referrerValue.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is fixed text and does not follow the class name.
        return new StringBuilder().append("_Install_referrer_String(value=").append(this.value).append(')').toString();
    }
}
