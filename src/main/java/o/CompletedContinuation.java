/*
 * Holds a continuation's outcome in five final fields: a result plus an optional cancel handler,
 * an optional onCancellation callback, an optional idempotentResume value and an optional cancel
 * cause. Instances come from the constructor or create, and copy$default derives a changed copy
 * instead of mutating one. isCancelled reads only the cause. cancel hands each non-null callback
 * and the cause to a given continuation. equals, hashCode and toString all cover the same five
 * fields.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;

/**
 * All fields are final and set once, so a different state always means a new instance, as
 * copy$default shows.
 */
final class CompletedContinuation {
    public final Object result;

    public final CancelHandler cancelHandler;

    public final Function1<Throwable, Unit> onCancellation;

    public final Object idempotentResume;

    /**
     * Non-null exactly when this record stands for a cancellation; isCancelled checks nothing
     * else.
     */
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // The unchecked cast holds because a function accepting any supertype of Throwable also
        // accepts a Throwable.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Bits in mask select which optional arguments default to null
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int i) {
        // Bit 1 is not tested, so result always passes through; e.g. mask 6 (2 | 4) drops
        // cancelHandler and onCancellation and keeps the other three arguments.
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : onCancellation, (i & 8) != 0 ? null : idempotentResume, (i & 16) != 0 ? null : cancelCause);
    }

    public final boolean isCancelled() {
        return this.cancelCause != null;
    }

    /**
     * Runs the handler first and onCancellation second, each through the given continuation with
     * the same cause. A null one is skipped, and this record, including cancelCause, is left
     * unchanged.
     */
    public final void cancel(DynamicAnimation$7<?> continuation, Throwable cause) {
        CancelHandler handler = this.cancelHandler;
        if (handler != null) {
            continuation.CampaignStorageManager$storage$2(handler, cause);
        }
        Function1<Throwable, Unit> onCancellation = this.onCancellation;
        if (onCancellation != null) {
            continuation.$values(onCancellation, cause);
        }
    }

    public static CompletedContinuation create(Object result, CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    /**
     * Here a set bit keeps this record's field and a clear bit takes the argument, the reverse of
     * the constructor mask, and bit 1 does cover result. E.g. i = 30 (2 | 4 | 8 | 16) copies
     * everything except result, which comes from the argument.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, Object result, CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int i) {
        return create((i & 1) != 0 ? completedContinuation.result : result, (i & 2) != 0 ? completedContinuation.cancelHandler : cancelHandler, (i & 4) != 0 ? completedContinuation.onCancellation : onCancellation, (i & 8) != 0 ? completedContinuation.idempotentResume : idempotentResume, (i & 16) != 0 ? completedContinuation.cancelCause : cancelCause);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) other;
        // areEqual is null-safe: two nulls match, otherwise equals on this side's value decides,
        // and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.result, completedContinuation.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = this.result;
        // Combines fields in declaration order as h*31 + next with null counted as 0, the same
        // fields equals compares, so equal records hash alike; e.g. null result and null
        // cancelHandler give (0*31 + 0)*31 = 0 so far.
        int i = (result == null ? 0 : result.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int i2;
        if (handler == null) {
            i2 = 0;
        } else {
            i2 = handler.hashCode();
        }
        int hashCode2 = (i + i2) * 31;
        Function1<Throwable, Unit> onCancellation = this.onCancellation;
        int i3;
        if (onCancellation == null) {
            i3 = 0;
        } else {
            i3 = onCancellation.hashCode();
        }
        int hashCode3 = (hashCode2 + i3) * 31;
        Object idempotentResume = this.idempotentResume;
        int i4 = 0;
        if (idempotentResume != null) {
            i4 = idempotentResume.hashCode();
        }
        int i5 = (((hashCode3 + i4) * 31) + (this.cancelCause != null ? this.cancelCause.hashCode() : 0));
        return i5;
    }

    @Override
    public String toString() {
        Object result = this.result;
        CancelHandler handler = this.cancelHandler;
        Function1<Throwable, Unit> onCancellation = this.onCancellation;
        Object idempotentResume = this.idempotentResume;
        Throwable cause = this.cancelCause;
        // Null fields print as null, and the closing parenthesis is appended as a char.
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + handler + ", onCancellation=" + onCancellation + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cause + ')';
    }
}
