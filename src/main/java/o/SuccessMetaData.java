package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The success metadata value of an analytics event ({@link FeatureComputeResult}): equal exactly when the
 * strings are, hashed like the string.
 */
public final class SuccessMetaData {
    private final String value;

    public SuccessMetaData(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getMetaData() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SuccessMetaData && this.value.equals(((SuccessMetaData) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "SuccessMetaData(value=" + this.value + ')';
    }
}
