package common;

import kotlin.Pair;

/**
 * Kotlin's "a to b", as Java callers write it.
 */
public final class PairBuilder {
    private PairBuilder() {
    }

    public static <A, B> Pair<A, B> pair(A first, B second) {
        return new Pair<>(first, second);
    }
}
