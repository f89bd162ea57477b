package o;

/**
 * The model name value of an analytics event ({@link FeatureComputeResult}): equal exactly when the
 * strings are, hashed like the string.
 */
public final class ModelName {
    private final String value;

    public ModelName(String value) {
        NullSafety.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getName() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ModelName && this.value.equals(((ModelName) obj).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ModelName(value=" + this.value + ')';
    }
}
