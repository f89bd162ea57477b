package o;


/**
 * Array helpers of Kotlin's ArraysKt under the names the tree calls; each hands the work to
 * ArraysKt.
 */
public final class setTarget {
    private setTarget() {
    }
}
