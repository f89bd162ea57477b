package o;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TaskContext;

/**
 * kotlinx.coroutines' shared coroutine scheduler (DefaultScheduler) under the names o.MainDispatcher calls:
 * {@link #SCHEDULER} is the one scheduler, {@link #submit} its {@code dispatchWithContext} (a block, its task
 * context, whether it is a tail dispatch), handed to the served DefaultScheduler.
 */
final class Scheduling {
    static final Scheduling SCHEDULER = new Scheduling();

    private Scheduling() {
    }

    void submit(Runnable block, TaskContext context, boolean tailDispatch) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, context, tailDispatch);
    }
}
