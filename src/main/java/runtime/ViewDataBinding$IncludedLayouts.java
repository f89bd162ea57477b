package runtime;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Builds a pair (Kotlin's {@code to} under the name the tree calls).
 */
public final class ViewDataBinding$IncludedLayouts {
    private ViewDataBinding$IncludedLayouts() {
    }

    public static <A, B> Pair<A, B> invoke(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
