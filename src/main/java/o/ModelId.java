package o;

/**
 * The model id value of an analytics event ({@link FeatureComputeResult}): equal exactly when the
 * strings are, hashed like the string.
 */
public final class ModelId {
    private final String value;

    public ModelId(String value) {
        NullSafety.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getId() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ModelId && this.value.equals(((ModelId) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ModelId(value=" + this.value + ')';
    }
}
