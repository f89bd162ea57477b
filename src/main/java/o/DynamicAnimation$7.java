package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Written for o.CompletedContinuation (list a): kotlinx.coroutines' CancellableContinuationImpl under the name the
 * tree calls, with the two calls its completed state makes: {@code CampaignStorageManager$storage$2} runs a cancel
 * handler with the cause (the library's callCancelHandler), {@code $values} runs an on-cancellation function with it
 * (callOnCancellation).
 */
public class DynamicAnimation$7<T> extends CancellableContinuationImpl<T> {
    public DynamicAnimation$7(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final void CampaignStorageManager$storage$2(CancelHandler handler, Throwable cause) {
        callCancelHandler(handler, cause);
    }

    @SuppressWarnings("unchecked")
    public final void $values(Function1<Throwable, kotlin.Unit> onCancellation, Throwable cause) {
        callOnCancellation((Function1<? super Throwable, Unit>) (Function1<?, ?>) onCancellation, cause);
    }
}
