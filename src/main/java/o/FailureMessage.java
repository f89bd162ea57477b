package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * The failure message value of an analytics event ({@link FeatureComputeResult}): equal exactly when the
 * strings are, hashed like the string.
 */
public final class FailureMessage {
    private final String value;

    public FailureMessage(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getMessage() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FailureMessage && this.value.equals(((FailureMessage) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "FailureMessage(value=" + this.value + ')';
    }
}
