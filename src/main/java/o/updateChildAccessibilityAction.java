package o;


/**
 * Range helpers of Kotlin's RangesKt under the names the tree calls; each hands the work to
 * RangesKt.
 */
public final class updateChildAccessibilityAction {
    private updateChildAccessibilityAction() {
    }
}
