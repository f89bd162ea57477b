package runtime;

import kotlin.ranges.RangesKt;

/**
 * Range helpers of Kotlin's RangesKt under the names the tree calls; each hands the work to
 * RangesKt.
 */
public final class updateChildAccessibilityAction {
    private updateChildAccessibilityAction() {
    }

    /** coerceAtLeast */
    public static int valueOf(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
