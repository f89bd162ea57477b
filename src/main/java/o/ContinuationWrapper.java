package o;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx.coroutines' CancellableContinuationImpl (what {@code suspendCancellableCoroutine} makes) under the names
 * o.SafeContinuationImpl calls: {@link #prepare} is its {@code initCancellability}; {@code getResult} and all else
 * are the served class's. It is also the copy's ResumeCallback.
 */
final class ContinuationWrapper<T> extends CancellableContinuationImpl<T> implements ResumeCallback<T> {

    ContinuationWrapper(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    void prepare() {
        initCancellability();
    }
}
