/*
 * Value wrapper for a string that Checks.checkNotNull validates at construction. Equality and hash
 * code follow the wrapped string, and toString shows it inside a fixed label.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class SocManufacturerString
{
    private final String value;
    
    public SocManufacturerString(final String value) {
        Checks.checkNotNull(value, "value");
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
        if (!(o instanceof SocManufacturerString)) {
            return false;
        }
        final SocManufacturerString other = (SocManufacturerString)o;
        // The class is final, so instanceof here admits only this exact type, and equality reduces
        // to comparing the two strings.
        return Intrinsics.areEqual((Object)this.value, (Object)other.value);
    }
    
    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("_Soc_Manufacturer_String_(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
