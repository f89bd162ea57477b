package runtime;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's int-array conversions (ArraysKt) under the name the tree calls.
 */
public final class IntArrayConversions {

    private IntArrayConversions() {
    }

    /** The array's distinct values, in order. */
    public static Set<Integer> $values(int[] values) {
        return ArraysKt.toSet(values);
    }
}
