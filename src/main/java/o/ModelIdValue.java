package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a non-null id string. Equality and hash use only that string.
 */
public final class ModelIdValue {
    private final String value;

    public ModelIdValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelIdValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((ModelIdValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Safe to call because the constructor rejects a null value.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Model_Id_String_(value=" + this.value + ')';
    }
}
