/*
 * Lets a result be supplied from outside instead of computed. The first call to set, setFrom or
 * cancel wins a one-slot queue, and only a winning set runs the inner FutureTask, whose callable
 * reads the stored Result back. get waits on that FutureTask. isDone reports whether the slot is
 * filled, and isCancelled reports whether it holds the Cancelled marker.
 */
package com.instabug.library.util.threading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A Future wrapper that delegates to FutureTask
 *
 */
public final class ResultFuture implements Future {

/**
 * Capacity 1 makes offer succeed only once, so later set or cancel calls return false and leave
 * the first outcome in place.
 */
@NonNull
private final LinkedBlockingQueue queue = new LinkedBlockingQueue(1);

@NonNull
private final FutureTask futureTask = new FutureTask<>(() -> resultOf(this)
);

@Nullable
private static Object resultOf(ResultFuture future) {
        // peek leaves the Result in the slot, so isDone and isCancelled keep seeing it after the
        // callable has run.
        Object result = future.queue.peek();
        if (result == null) {
        throw new IllegalArgumentException("Required value was null.");
        }
        return ((Result) result).resolve();
        }


@Override
public boolean cancel(boolean mayInterruptIfRunning) {
        boolean ret = this.queue.offer(Cancelled.INSTANCE);
        if (ret) {
        // Cancelling the inner task wakes any thread blocked in get with a CancellationException,
        // and a later set fails its offer and never runs the task.
        this.futureTask.cancel(mayInterruptIfRunning);
        }

        return ret;
        }


@Nullable
@Override
    public Object get() throws InterruptedException, ExecutionException {
        return futureTask.get();

        }

    @Override
    public boolean isCancelled() {
        return Intrinsics.areEqual(this.queue.peek(), Cancelled.INSTANCE);
        }

@Override
public boolean isDone() {
        return !this.queue.isEmpty();
        }

public final boolean set(@Nullable Object value) {
        boolean ret = this.queue.offer(new Value(value));
        if (ret) {
        // Running the task on the caller's thread completes get for every waiter with the stored
        // value.
        this.futureTask.run();
        }

        return ret;
        }

@Nullable
@Override
public Object get(long timeout, @NonNull TimeUnit unit) throws InterruptedException,
ExecutionException, TimeoutException {
        return this.futureTask.get(timeout, unit);
        }

public final boolean setFrom(@NonNull Future value) {
        try {
        // Waits for the other future to complete. Any exception it throws, checked ones included,
        // propagates unchanged through sneakyThrow instead of being wrapped.
        return this.set(value.get());
        } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
        }
        }

// Rethrows the given throwable without declaring checked exceptions.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
        }


abstract static class Result {
    private Result() {
    }

    /* synthetic */
    public Result(DefaultConstructorMarker constructorMarker) {
        this();
    }

    @Nullable
    public abstract Object resolve();


}

public static final class Value extends Result {

    @Nullable
    private final Object value;

    public Value(@Nullable Object value) {
        super();
        this.value = value;
    }

    @Nullable
    @Override
    public Object resolve() {
        return this.value;
    }

}

public static final class Cancelled extends Result {

    public static final Cancelled INSTANCE;

@Override
    public Void resolve() {
        throw (new CancellationException());
    }

    private Cancelled() {
    }

    static {
        ResultFuture.Cancelled instance = new ResultFuture.Cancelled();
        INSTANCE = instance;
    }
}
}
