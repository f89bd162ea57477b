/*
 * Holds a retry delay time and a RetryPolicy as an immutable value with value equality, and maps
 * the policy to the matching NetworkRetrialPolicy. The defaults are a time of 500 and
 * RetryPolicy.LINEAR.
 */
package o;

import com.dream.sports.pluggermodule.config.RetryPolicy;
import com.dream.sports.pluggermodule.network.retry.NetworkRetrialPolicy;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class applyToWidget implements insertVariable {
    private final long time;
    private final RetryPolicy policy;

    public applyToWidget(long time, RetryPolicy retryPolicy) {
        Intrinsics.checkNotNullParameter(retryPolicy, "policy");
        this.time = time;
        this.policy = retryPolicy;
    }

    // Bit 1 of i selects the default time, bit 2 the default policy
    public applyToWidget(long j, RetryPolicy retryPolicy, int i) {
        // For example, i = 3 ignores both arguments and gives (500, LINEAR), i = 1 keeps the given
        // policy with time 500, and i = 0 keeps both.
        this((i & 1) != 0 ? 500L : j, (i & 2) != 0 ? RetryPolicy.LINEAR : retryPolicy);
    }

    @Override // o.insertVariable
    public long invoke() {
        return this.time;
    }

    @Override // o.insertVariable
    public NetworkRetrialPolicy getNetworkRetrialPolicy() {
        NetworkRetrialPolicy networkRetrialPolicy;
        // The table turns the ordinal into 1 to 3, so the branches do not rely on the declaration
        // order of RetryPolicy. A constant missing from the table maps to 0 and throws.
        int i = WhenMappings.$EnumSwitchMapping$0[this.policy.ordinal()];
        if (i == 1) {
            networkRetrialPolicy = NetworkRetrialPolicy.LINEAR;
        } else if (i == 2) {
            networkRetrialPolicy = NetworkRetrialPolicy.INCREMENTAL;
        } else if (i == 3) {
            networkRetrialPolicy = NetworkRetrialPolicy.QUADRATIC;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return networkRetrialPolicy;
    }

    public applyToWidget() {
        // Mask 3 sets both bits, so the zero and null passed here are ignored and the result
        // equals new applyToWidget(500, RetryPolicy.LINEAR).
        this(0, null, 3);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof applyToWidget)) {
            return false;
        }
        applyToWidget applytowidget = (applyToWidget) obj;
        if (this.time != applytowidget.time) {
            return false;
        }
        return this.policy == applytowidget.policy;
    }

    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike.
        return (Long.hashCode(this.time) * 31) + this.policy.hashCode();
    }

    public String toString() {
        return "Delay(time=" + this.time + ", policy=" + this.policy + ')';
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the enum's constant count so every ordinal is a valid index; slots not set
            // below stay 0.
            int[] iArr = new int[RetryPolicy.values().length];
            iArr[RetryPolicy.LINEAR.ordinal()] = 1;
            iArr[RetryPolicy.INCREMENTAL.ordinal()] = 2;
            iArr[RetryPolicy.QUADRATIC.ordinal()] = 3;
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
