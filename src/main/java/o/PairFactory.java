package o;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Kotlin's {@code to} (a pair of two values) under the name the tree calls. */
public final class PairFactory {
    private PairFactory() {
    }

    public static <A, B> Pair<A, B> pairOf(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
