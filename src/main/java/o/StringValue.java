/*
 * Non-null string wrapper with value-based equality: two instances are equal when their strings
 * are equal, and the hash code is the string's hash code.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue {
    private final String value;
    
    public StringValue(String str) {
        // Rejecting null here lets hashCode call value.hashCode without a null check.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        StringValue other = (StringValue) obj;
        return Intrinsics.areEqual(this.value, other.value);
    }
    
    public int hashCode() {
        return this.value.hashCode();
    }
    
    public String toString() {
        return "_Native_Lib_Dir_Path_String___(value=" + this.value + ')';
    }
}
