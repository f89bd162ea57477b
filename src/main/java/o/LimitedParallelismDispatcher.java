/*
 * Runs tasks on an underlying dispatcher with at most parallelism workers at a time. dispatch
 * queues the task and starts a new worker, which is this object run as a Runnable, only if the
 * worker count is below the limit. Each worker drains the shared queue until it is empty. Delays
 * go to the dispatcher's own scheduler, or to the default one.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.LockFreeTaskQueue;

public final class LimitedParallelismDispatcher extends CoroutineDispatcher implements Runnable, DelayScheduler {
    /**
     * Workers currently started. It is read without the lock in enqueue and changed only under
     * lock.
     */
    private volatile int runningWorkers;
    private final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final DelayScheduler delegate;
    private final LockFreeTaskQueue<Runnable> queue;
    private final Object lock;

    public LimitedParallelismDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        DelayScheduler scheduler = dispatcher instanceof DelayScheduler ? (DelayScheduler) dispatcher : null;
        // fall back to the default scheduler when the dispatcher cannot schedule delays itself
        this.delegate = scheduler == null ? DefaultDelay.get() : scheduler;
        this.queue = new LockFreeTaskQueue<Runnable>(false);
        this.lock = new Object();
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // A request at or above the current limit cannot narrow anything further, so this
        // dispatcher is returned.
        return parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public void run() {
        while (true) {
            // Counts the tasks run in this batch. It restarts at zero when a worker resumes after
            // finding the queue refilled.
            int counter = 0;
            while (true) {
                Runnable task = queue.removeFirstOrNull();
                if (task == null) {
                    synchronized (lock) {
                        --this.runningWorkers;
                        // Checked again under the lock: a task queued after removeFirstOrNull
                        // returned null, whose dispatch saw no free slot, would otherwise never
                        // run. In that case the worker takes its slot back and continues.
                        if (this.queue.getSize() == 0) {
                            return;
                        }
                        ++this.runningWorkers;
                        Unit unit = Unit.INSTANCE;
                    }
                    break;
                } else {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        // A failing task is reported and the worker keeps going, so one exception
                        // does not stall the queue.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    // after a batch of 16 tasks, hand the worker back to the underlying dispatcher if it asks for it
                    ++counter;
                    // After 16 tasks, if the underlying dispatcher wants to dispatch, the worker
                    // is resubmitted and returns. It keeps its slot, so runningWorkers is left
                    // unchanged.
                    if (counter < 16 || !this.dispatcher.isDispatchNeeded(this)) continue;
                    this.dispatcher.dispatch(this, this);
                    return;
                }
            }
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Example with parallelism 2: the first two calls see fewer than 2 workers, raise the
        // count to 1 and then 2, and each start a worker. A third call's enqueue returns true, so
        // no worker starts and an existing worker picks up the task.
        if (!enqueue(block) && canRetry()) {
            this.dispatcher.dispatch(this, this);
        }
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        if (!this.enqueue(block) && this.canRetry()) {
            this.dispatcher.dispatchYield(this, this);
        }
    }

    private final boolean canRetry() {
        Object object = this.lock;
        synchronized (object) {
            // Rechecks the limit under the lock, because enqueue read the count without it.
            if (this.runningWorkers >= this.parallelism) {
                return false;
            }
            ++this.runningWorkers;
            return true;
        }
    }

    private final boolean enqueue(Runnable block) {
        this.queue.addLast(block);
        return this.runningWorkers >= this.parallelism;
    }

    @Override
    public DisposableHandle schedule(long timeMillis, Runnable block, CoroutineContext context) {
        return this.delegate.schedule(timeMillis, block, context);
    }

    @Override
    public void scheduleResume(long timeMillis, Continuation<? super Unit> continuation) {
        this.delegate.scheduleResume(timeMillis, continuation);
    }
}
