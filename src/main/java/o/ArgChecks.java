/*
 * Null checks for Kotlin continuation arguments: each helper fails through
 * Intrinsics.checkNotNullParameter when handed null, naming the parameter "frame" or "completion"
 * in the error.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ArgChecks {
    public static final void checkFrame(Continuation<?> ratingBarBindingAdapter) {
        Intrinsics.checkNotNullParameter(ratingBarBindingAdapter, "frame");
    }

    /**
     * Returns the very same continuation, only cast to Continuation<T>; no wrapper object is
     * created.
     */
    public static final <T> Continuation<T> checkCompletion(Continuation<? super T> ratingBarBindingAdapter) {
        Intrinsics.checkNotNullParameter(ratingBarBindingAdapter, "completion");
        return (Continuation<T>) ratingBarBindingAdapter;
    }

    public static final void requireFrame(Continuation<?> ratingBarBindingAdapter) {
        Intrinsics.checkNotNullParameter(ratingBarBindingAdapter, "frame");
    }
}
