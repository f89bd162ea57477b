/*
 * Helpers around a kotlinx CoroutineScope that create a scope, wrap a context into one, test
 * whether it is active, cancel it, and run a block in a scope built from the caller's
 * continuation. The element they rely on is looked up in the context under
 * setReplaceAll.Instrument_3. isActive and cancel read that element, fromContext adds one when it
 * is missing, and cancel throws when it is absent.
 */
package o;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SpringAnimation {
    public static final CoroutineScope createScope() {
        // The scope's context is the plus of getHasGlyph.$values(null, 1) and
        // EmojiCompat.$values(), wrapped in getOrfAttributes.
        return (CoroutineScope) new getOrfAttributes(getHasGlyph.$values(null, 1).plus((SearchViewBindingAdapter$2) EmojiCompat.$values()));
    }

    public static final boolean isActive(CoroutineScope scope) {
        setReplaceAll job = (setReplaceAll) scope.getCoroutineContext().get((SearchViewBindingAdapter$2.invoke) setReplaceAll.Instrument_3);
        // With no element under the key the scope counts as active and true is returned; otherwise
        // job.Instrument() gives the answer.
        if (job != null) {
            return job.Instrument();
        }
        return true;
    }

    public static final <R> Object withScope(Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super R>, ? extends Object> block, kotlin.coroutines.Continuation<? super R> continuation) {
        Object result;
        readByteOrder scope = new readByteOrder(continuation.getContext(), continuation);
        result = getAttribute.Instrument(scope, scope, block);
        // When the block's result is the marker from SearchViewBindingAdapter$1.$values(), the
        // continuation is first passed to onStartTrackingTouch.Instrument, and the marker is then
        // returned unchanged.
        if (result == SearchViewBindingAdapter$1.$values()) {
            onStartTrackingTouch.Instrument(continuation);
        }
        return result;
    }

    public static final CoroutineScope fromContext(SearchViewBindingAdapter$2 context) {
        Object job;
        // Only a context that lacks the element gets one, from getMetadataRepoLoader.valueOf(null,
        // 1); a context that already has one keeps it.
        if (context.get((SearchViewBindingAdapter$2.invoke) setReplaceAll.Instrument_3) == null) {
            job = getMetadataRepoLoader.valueOf(null, 1);
            context = context.plus((SearchViewBindingAdapter$2) job);
        }
        return (CoroutineScope) new getOrfAttributes(context);
    }

    // Bit 0 of the mask means the cause was not given and defaults to null.
    public static void cancelDefault(CoroutineScope scope, CancellationException cancellationException, int mask) {
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        // For example, cancelDefault(s, e, 1) ignores e and calls cancel(s, null).
        cancel(scope, cancellationException);
    }

    public static final void cancel(CoroutineScope scope, CancellationException cancellationException) {
        setReplaceAll job = (setReplaceAll) scope.getCoroutineContext().get((SearchViewBindingAdapter$2.invoke) setReplaceAll.Instrument_3);
        if (job != null) {
            job.$values(cancellationException);
            return;
        }
        // A scope with nothing under the key cannot be cancelled, so this throws
        // IllegalStateException naming the scope.
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
    }
}
