/*
 * Implements a pool slot whose single _state field lets one side suspend until another side
 * signals it. allocate and free reset the slot through setUndecided and clearState. resume either
 * records a pending signal, wakes a waiting continuation, or does nothing. getOrThrow swaps the
 * idle marker for a cancellable continuation, or resumes at once if a signal is already pending.
 * resume, trySuspend and getOrThrow change _state only through the static updater's
 * compare-and-set or get-and-set.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Slot state: null when free, the idle or pending marker, or a waiting continuation.
 */
final class SafeContinuationImpl extends PoolSlot {
    /**
     * Bound to _state by name, and the field must stay volatile, or newUpdater throws when the
     * class initialises.
     */
    static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuationImpl.class, Object.class, "_state");
    volatile Object _state = null;

    public SafeContinuationImpl() {
    }

    @Override
    public boolean allocate(Object flow) {
        return setUndecided();
    }

    @Override
    public ResumeCallback[] free(Object flow) {
        return clearState();
    }

    /**
     * Succeeds only on a free slot and returns false otherwise. This is a plain check-then-write,
     * not a compare-and-set.
     */
    public boolean setUndecided() {
        if (_state != null) {
            return false;
        }
        _state = SlotStates.idle();
        return true;
    }

    public ResumeCallback<Unit>[] clearState() {
        _state = null;
        return ResumeArrays.EMPTY;
    }

    /**
     * Retries until one transition sticks. A free or already pending slot is left alone, and an
     * idle slot becomes pending so the next getOrThrow resumes at once. A waiting continuation is
     * first swapped back to idle and only then resumed with Unit, so the loser of a race cannot
     * resume it a second time.
     */
    public final void resume() {
        while (true) {
            Object obj = _state;
            if (obj == null) {
                return;
            }
            if (obj == SlotStates.pending()) {
                return;
            }
            if (obj == SlotStates.idle()) {
                if (stateUpdater.compareAndSet(this, obj, SlotStates.pending())) {
                    return;
                }
            } else if (stateUpdater.compareAndSet(this, obj, SlotStates.idle())) {
                ((ResumeCallback) (ContinuationWrapper) obj).resumeWith(Unit.INSTANCE);
                return;
            }
        }
    }

    /**
     * Always resets the slot to idle and reports whether a pending signal was consumed. The slot
     * must not be free, because a null previous state fails the null check.
     */
    public final boolean trySuspend() {
        Object andSet = stateUpdater.getAndSet(this, SlotStates.idle());
        NullChecks.checkNotNull(andSet);
        if (DebugFlags.assertionsEnabled() && !(!(andSet instanceof ContinuationWrapper))) {
            throw new AssertionError();
        } else if (andSet == SlotStates.pending()) {
            return true;
        } else {
            return false;
        }
    }

    public final Object getOrThrow(ResumeCallback<? super Unit> callback) {
        ResumeCallback interceptedCallback = SuspendIntrinsics.intercepted(callback);
        ContinuationWrapper continuation = new ContinuationWrapper<>(interceptedCallback, 1);
        continuation.prepare();
        CancellableContinuation handle = continuation;
        if (DebugFlags.assertionsEnabled() && _state instanceof ContinuationWrapper) {
            throw new AssertionError();
        }
        // If the swap from idle fails, the slot is expected to be pending, so the continuation is
        // resumed immediately instead of waiting for resume; the pending marker stays in place.
        if (!stateUpdater.compareAndSet(this, SlotStates.idle(), handle)) {
            if (DebugFlags.assertionsEnabled() && _state != SlotStates.pending()) {
                throw new AssertionError();
            }
            ((ResumeCallback) handle).resumeWith(Unit.INSTANCE);
        }
        // A result equal to COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any
        // other result becomes Unit.INSTANCE.
        Object result = continuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(callback);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
