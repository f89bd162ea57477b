package o;

import io.reactivex.Scheduler;

/** A task to run on a chosen scheduler (the calling thread when none is chosen) once started. */
public final class ScheduledTask {
    private final Runnable task;
    private Scheduler scheduler;

    public ScheduledTask(Runnable task) {
        this.task = task;
    }

    public ScheduledTask runOn(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public void start() {
        if (scheduler == null) {
            task.run();
        } else {
            scheduler.scheduleDirect(task);
        }
    }
}
