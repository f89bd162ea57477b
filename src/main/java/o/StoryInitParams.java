/*
 * Immutable pair of an id string and a StoryConfig. Equality, hashing and toString are based on
 * both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StoryInitParams {

    private final StoryConfig config;
    private final String storylyId;

    /**
     * Both arguments must be non-null; the parameter checks throw otherwise.
     */
    public StoryInitParams(String str, StoryConfig config) {
        Intrinsics.checkNotNullParameter(str, "storylyId");
        Intrinsics.checkNotNullParameter(config, "config");
        this.storylyId = str;
        this.config = config;
    }

    public final String getStorylyId() {
        return this.storylyId;
    }

    public final StoryConfig getConfig() {
        return this.config;
    }

    // a set bit 2 in the mask selects the default config
    public StoryInitParams(String str, StoryConfig config, int i) {
        this(str, (i & 2) != 0 ? new StoryConfig.Builder().build() : config);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryInitParams)) {
            return false;
        }
        StoryInitParams other = (StoryInitParams) obj;
        if (!Intrinsics.areEqual(this.storylyId, other.storylyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, other.config)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the id hash and the config hash with the usual factor of 31, using the same two
        // fields as equals.
        return (this.storylyId.hashCode() * 31) + this.config.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "StorylyInit(storylyId=" + this.storylyId + ", config=" + this.config + ')';
    }
}
