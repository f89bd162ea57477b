package o;

import kotlin.Pair;

/** Kotlin's {@code a to b} under the name the tree calls: one key and its value. */
public final class Param {
    private Param() {
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<>(first, second);
    }
}
