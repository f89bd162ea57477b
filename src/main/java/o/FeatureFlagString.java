/*
 * Wraps a non-null string as a value object; two instances are equal exactly when their strings
 * are equal.
 */
package o;

public final class FeatureFlagString {
    private final String value;

    public FeatureFlagString(String str) {
        // The null check here keeps the hashCode call below from failing.
        Checks.checkParameter(str, "value");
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
        if (!(obj instanceof FeatureFlagString)) {
            return false;
        }
        return Checks.areEqual(this.value, ((FeatureFlagString) obj).value);
    }

    @Override
    public int hashCode() {
        // Equal strings give equal hashes, which matches equals.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        String str = this.value;
        return "_Diff_experiment_or_feature_flag_String(value=" + str + ')';
    }
}
