/*
 * Event-loop base that wakes its runner thread when work arrives and hands delayed tasks to the
 * shared DefaultExecutor. Subclasses supply the runner thread through getThread, which unpark
 * reads on each call.
 */
package o;

import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class ThreadParker extends EventLoop {
    protected final void unpark() {
        Thread runnerThread = getThread();
        // only wake the runner thread from another thread, through the hook when one is installed
        if (Thread.currentThread() != runnerThread) {
            AbstractTimeSource hook = ParkingHooks.current();
            if (hook != null) {
                hook.unpark(runnerThread);
            } else {
                LockSupport.unpark(runnerThread);
            }
        }
    }

    protected void schedule(long delayNanos, EventLoopImplBase.DelayedTask block) {
        // Delayed tasks run on DefaultExecutor, not on this loop's own thread.
        DefaultExecutor.INSTANCE.schedule(delayNanos, block);
    }

    protected abstract Thread getThread();
}
