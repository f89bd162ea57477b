package o;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs tasks on the wrapped dispatcher with at most parallelism workers at once. runningWorkers
 * only changes under lock.
 */
public final class LimitedParallelismDispatcher extends FloatPropertyCompat implements Runnable, DelayScheduler {
    private volatile int runningWorkers;
    private final FloatPropertyCompat dispatcher;
    private final int parallelism;
    private final DelayScheduler delegate;
    private final TaskQueue<Runnable> queue;
    private final Object lock;

    public LimitedParallelismDispatcher(FloatPropertyCompat dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        DelayScheduler scheduler = dispatcher instanceof DelayScheduler ? (DelayScheduler) dispatcher : null;
        // fall back to the default scheduler when the dispatcher cannot schedule delays itself
        this.delegate = scheduler == null ? DefaultDelay.get() : scheduler;
        this.queue = new TaskQueue<Runnable>(false);
        this.lock = new Object();
    }

    @Override
    public FloatPropertyCompat limitedParallelism(int parallelism) {
        ParallelismCheck.check(parallelism);
        // A limit at or above this one cannot widen it, so this dispatcher is returned.
        return parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public void run() {
        while (true) {
            int counter = 0;
            while (true) {
                Runnable task = queue.poll();
                if (task == null) {
                    synchronized (lock) {
                        --this.runningWorkers;
                        // The queue is checked again under lock after the decrement. A task added
                        // after the failed poll is then not left without a worker.
                        if (this.queue.size() == 0) {
                            return;
                        }
                        ++this.runningWorkers;
                        UnitValue unit = UnitValue.INSTANCE;
                    }
                    break;
                } else {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        // A failing task is reported here, and the worker keeps draining the
                        // queue.
                        CoroutineExceptions.handle((SearchViewBindingAdapter$2) EmptyCoroutineContext.INSTANCE, e);
                    }
                    // after a batch of 16 tasks, hand the worker back to the underlying dispatcher if it asks for it
                    ++counter;
                    if (counter < 16 || !this.dispatcher.isDispatchNeeded((SearchViewBindingAdapter$2) this)) continue;
                    // Returning here keeps the worker count unchanged, because the re-dispatched
                    // run continues as the same worker.
                    this.dispatcher.dispatch((SearchViewBindingAdapter$2) this, (Runnable) this);
                    return;
                }
            }
        }
    }

    @Override
    public void dispatch(SearchViewBindingAdapter$2 context, Runnable block) {
        // enqueue returns true at the limit, so no worker starts. canRetry checks again under lock
        // before claiming a slot.
        if (!enqueue(block) && canRetry()) {
            this.dispatcher.dispatch((SearchViewBindingAdapter$2) this, (Runnable) this);
        }
    }

    @Override
    public void dispatchYield(SearchViewBindingAdapter$2 context, Runnable block) {
        if (!this.enqueue(block) && this.canRetry()) {
            this.dispatcher.dispatchYield((SearchViewBindingAdapter$2) this, (Runnable) this);
        }
    }

    private final boolean canRetry() {
        Object object = this.lock;
        synchronized (object) {
            if (this.runningWorkers >= this.parallelism) {
                return false;
            }
            ++this.runningWorkers;
            return true;
        }
    }

    private final boolean enqueue(Runnable block) {
        this.queue.add(block);
        return this.runningWorkers >= this.parallelism;
    }

    @Override
    public TimeoutHandle scheduleTimeout(long timeMillis, Runnable block, SearchViewBindingAdapter$2 context) {
        return this.delegate.scheduleTimeout(timeMillis, block, context);
    }

    @Override
    public void scheduleResume(long timeMillis, DynamicAnimation$2<? super UnitValue> continuation) {
        this.delegate.scheduleResume(timeMillis, continuation);
    }
}
