package o;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Array helpers of Kotlin's ArraysKt under the names the tree calls; each hands the work to
 * ArraysKt.
 */
public final class setTarget {
    private setTarget() {
    }

    /** toList */
    public static <T> List<T> ah$a(T[] array) {
        return ArraysKt.toList(array);
    }

    /** contains */
    public static <T> boolean valueOf(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
