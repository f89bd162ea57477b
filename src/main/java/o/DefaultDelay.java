package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

/**
 * The shared default delay as a DelayScheduler, for dispatchers that cannot schedule delays
 * themselves: timeouts go to kotlinx's default delay, and a delayed resume is such a timeout that
 * resumes the continuation with Unit.
 */
final class DefaultDelay implements DelayScheduler {
    private static final DefaultDelay INSTANCE = new DefaultDelay();

    private DefaultDelay() {
    }

    static DelayScheduler get() {
        return INSTANCE;
    }

    @Override
    public DisposableHandle schedule(long timeMillis, Runnable block, CoroutineContext context) {
        return DelayScheduler.SchedulerHolder.schedule(timeMillis, block, context);
    }

    @Override
    public void scheduleResume(long timeMillis, Continuation<? super Unit> continuation) {
        schedule(timeMillis, () -> continuation.resumeWith(Unit.INSTANCE), continuation.getContext());
    }
}
