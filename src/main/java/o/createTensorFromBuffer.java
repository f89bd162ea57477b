/*
 * Static helpers that build isAndroid two-value tuples, either from two values or from a Kotlin
 * Pair, and turn one tuple into a single-entry map.
 */
package o;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class createTensorFromBuffer {
    public static final <A, B> isAndroid<A, B> tupleOf(A a, B b) {
        return new isAndroid<>(a, b);
    }

    public static final <A, B> isAndroid<A, B> toTuple2(kotlin.Pair<? extends A, ? extends B> pair) {
        // A null pair throws here, before any tuple is built.
        Intrinsics.checkNotNullParameter(pair, "$this$toTuple2");
        return new isAndroid<>(pair.getFirst(), pair.getSecond());
    }

    public static final <K, V> Map<K, V> toMap(isAndroid<? extends K, ? extends V> tuple) {
        Intrinsics.checkNotNullParameter(tuple, "pair");
        // singletonMap gives an immutable one-entry map with key getA and value getB.
        Map<K, V> singletonMap = Collections.singletonMap(tuple.getA(), tuple.getB());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "Collections.singletonMap(pair.a, pair.b)");
        return singletonMap;
    }
}
