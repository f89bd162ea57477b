/*
 * Wraps a set in a new SetProducer, rejecting a null set first.
 */
package o;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SetProducers {
    public static final <A> SetProducer<A> of(Set<? extends A> set) {
        Intrinsics.checkNotNullParameter(set, "$this$k");
        return new SetProducer<>(set);
    }
}
