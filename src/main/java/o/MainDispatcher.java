package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher that hands every block to the shared scheduler with the default task context.
 */
final class MainDispatcher extends CoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private MainDispatcher() {}

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        // The only difference from dispatch is the final flag: true here, false there.
        Scheduling.SCHEDULER.submit(block, TaskContexts.DEFAULT, true);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Scheduling.SCHEDULER.submit(block, TaskContexts.DEFAULT, false);
    }
}
