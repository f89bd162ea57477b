package o;

import kotlin.coroutines.Continuation;

/** A suspending call's continuation, Kotlin's {@link Continuation} under the name the callers here give. */
public interface RatingBarBindingAdapter<T> extends Continuation<T> {
}
