package o;

import kotlin.collections.ArraysKt;

/**
 * Array helpers of Kotlin's ArraysKt under the names the tree calls; each hands the work to
 * ArraysKt.
 */
public final class setTarget {
    private setTarget() {
    }

    /** firstOrNull */
    public static <T> T ah$a(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    /** contains */
    public static <T> boolean valueOf(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** contains, for a short array */
    public static boolean invoke(short[] array, short element) {
        return ArraysKt.contains(array, element);
    }
}
