package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's coroutine intrinsics under the names o.SafeContinuationImpl calls: {@link #intercepted} is
 * {@code Continuation.intercepted()}, {@link #suspendedMarker} {@code COROUTINE_SUSPENDED}, both the stdlib's.
 * The copy holds the intercepted continuation as an o.ResumeCallback, so one that is not (a dispatcher's) is
 * given inside a ResumeCallback that hands its context and resumption to it.
 */
final class SuspendIntrinsics {
    private SuspendIntrinsics() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static ResumeCallback intercepted(Continuation continuation) {
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        if (intercepted instanceof ResumeCallback) {
            return (ResumeCallback) intercepted;
        }
        return new Intercepted(intercepted);
    }

    private static final class Intercepted<T> implements ResumeCallback<T> {
        private final Continuation<T> delegate;

        Intercepted(Continuation<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
