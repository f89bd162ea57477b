/*
 * JSON-mapped holder for a list of FeatureFlag read from the "data" key. Equality, hashing and
 * toString all depend on that one list, which may be null.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagResponse {
    @JsonFieldName(value = "data")
    @JsonExposed
    private List<FeatureFlag> data;

    public FeatureFlagResponse(List<FeatureFlag> data) {
        this.data = data;
    }

    /**
     * Default-argument constructor: when bit 0 of n is set, the given list is ignored and data
     * becomes null. For example, n=1 gives null, and n=0 keeps the list.
     */
    public FeatureFlagResponse(List data, int n) {
        this((n & 1) == 0 ? data : null);
    }

    public final List<FeatureFlag> getData() {
        return this.data;
    }

    /**
     * Passes mask 1, so data starts out null.
     */
    public FeatureFlagResponse() {
        this(null, 1);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeatureFlagResponse)) return false;
        object = (FeatureFlagResponse)object;
        return Intrinsics.areEqual(this.data, ((FeatureFlagResponse)object).data);
    }

    @Override
    public final int hashCode() {
        List<FeatureFlag> list = this.data;
        // A null list hashes to 0, which keeps hashCode consistent with equals when both lists are
        // null.
        int n = list == null ? 0 : list.hashCode();
        return n;
    }

    public final String toString() {
        return new StringBuilder("FeatureFlagResponse(data=").append(this.data).append(')').toString();
    }
}
