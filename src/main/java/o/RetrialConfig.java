/*
 * Holds a retry count, a delay object and a set of integer codes, exposed through the three
 * accessors of diff. Equality, hashing and the text form cover all three fields by value. A second
 * constructor fills in defaults chosen by mask bits.
 */
package o;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class RetrialConfig implements diff {
    private final int attempts;
    private final applyToWidget delay;
    private final HashSet<Integer> omittedRetrialCodes;

    public RetrialConfig(int attempts, applyToWidget delay, HashSet<Integer> omittedRetrialCodes) {
        Intrinsics.checkNotNullParameter(delay, "delay");
        Intrinsics.checkNotNullParameter(omittedRetrialCodes, "omittedRetrialCodes");
        this.attempts = attempts;
        this.delay = delay;
        this.omittedRetrialCodes = omittedRetrialCodes;
    }

    /**
     * Bit 2 replaces delay with new applyToWidget(0L, null, 3) and bit 4 replaces the set with an
     * empty HashSet; attempts is always used as given, and mask 6 lets null delay and set
     * arguments pass the null checks.
     */
    public RetrialConfig(int attempts, applyToWidget delay, HashSet omittedRetrialCodes, int mask) {
        this(attempts, (mask & 2) != 0 ? new applyToWidget(0L, null, 3) : delay, (mask & 4) != 0 ? new HashSet() : omittedRetrialCodes);
    }

    @Override // o.diff
    public int invoke() {
        return this.attempts;
    }

    @Override // o.diff
    public insertVariable CampaignStorageManager$storage$2() {
        // The stored delay is cast to insertVariable, which throws ClassCastException if it is not
        // one.
        return (insertVariable) this.delay;
    }

    @Override // o.diff
    public HashSet<Integer> $values() {
        // Returns the stored set itself, so changes made through it also change equals and
        // hashCode results.
        return this.omittedRetrialCodes;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrialConfig)) {
            return false;
        }
        RetrialConfig retrialConfig = (RetrialConfig) obj;
        if (this.attempts != retrialConfig.attempts) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delay, retrialConfig.delay)) {
            return false;
        }
        return Intrinsics.areEqual(this.omittedRetrialCodes, retrialConfig.omittedRetrialCodes);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For example attempts 3 contributes 3*31*31 = 2883, with the delay hash times 31 and the
        // set hash added on top.
        return (((this.attempts * 31) + this.delay.hashCode()) * 31) + this.omittedRetrialCodes.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "RetrialConfig(attempts=" + this.attempts + ", delay=" + this.delay + ", omittedRetrialCodes=" + this.omittedRetrialCodes + ')';
    }
}
