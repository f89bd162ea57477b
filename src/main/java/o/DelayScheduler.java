package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

/**
 * Schedules work to run after a delay.
 */
public interface DelayScheduler {

    public DisposableHandle schedule(long timeMillis, Runnable block, CoroutineContext context);

    public void scheduleResume(long timeMillis, Continuation<? super Unit> continuation);

    /**
     * Fallback for implementers that have no scheduling of their own. Every call goes to the one
     * shared DefaultDelay instance.
     */
    static final class SchedulerHolder {
        // Default scheduling delegates to the shared default delay instance.
        public static DisposableHandle schedule(long timeMillis, Runnable block, CoroutineContext context) {
            return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
        }
    }
}
