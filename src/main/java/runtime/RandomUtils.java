package runtime;

import kotlin.random.Random;

/**
 * Kotlin's Random.nextUInt(range) under the name the tree calls; the unsigned result comes back
 * in an int.
 */
public final class RandomUtils {
    private RandomUtils() {
    }

    public static int nextUInt(Random random, UnsignedIntRange range) {
        return (int) random.nextLong(range.first, range.last + 1);
    }
}
