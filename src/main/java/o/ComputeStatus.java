package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The compute status value of an analytics event ({@link FeatureComputeResult}): equal exactly when the
 * strings are, hashed like the string.
 */
public final class ComputeStatus {
    private final String value;

    public ComputeStatus(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getStatus() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ComputeStatus && this.value.equals(((ComputeStatus) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ComputeStatus(value=" + this.value + ')';
    }
}
