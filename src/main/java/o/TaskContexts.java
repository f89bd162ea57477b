package o;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * kotlinx.coroutines' task context o.MainDispatcher dispatches with. That copy is, member for member, the served
 * UnlimitedIoScheduler (the base of Dispatchers.IO: both dispatch to the shared DefaultScheduler, tail dispatch only
 * on yield), which dispatches with BlockingContext (checked by javap on kotlinx-coroutines-core 1.8.1); so
 * {@link #DEFAULT} is the served {@code TasksKt.BlockingContext}.
 */
final class TaskContexts {
    static final TaskContext DEFAULT = TasksKt.BlockingContext;

    private TaskContexts() {
    }
}
