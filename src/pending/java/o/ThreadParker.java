package o;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadParker extends EventLoopBase {
    protected final void unpark() {
        Thread runnerThread = getThread();
        // only wake the runner thread from another thread and when no hook handles it
        if (Thread.currentThread() != runnerThread && (ParkingHooks.current() != null ? UnitValue.INSTANCE : null) == null) {
            LockSupport.unpark(runnerThread);
        }
    }

    /**
     * Delayed tasks go to the shared default loop, not this one.
     */
    protected void schedule(long delayNanos, DelayedTasks.Task block) {
        DefaultLoop.INSTANCE.schedule(delayNanos, block);
    }

    /**
     * Supplies the thread that unpark may wake.
     */
    protected abstract Thread getThread();
}
