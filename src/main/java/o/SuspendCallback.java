package o;

import kotlin.coroutines.Continuation;

/** A suspending call's continuation, Kotlin's {@link Continuation} under the name {@link ValueRegistry} gives it. */
public interface SuspendCallback<T> extends Continuation<T> {
}
