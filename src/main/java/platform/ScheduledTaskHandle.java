/*
 * Wraps a ScheduledFuture so a scheduled task can be stopped through the CancellableTask
 * interface.
 */
package platform;

import java.util.concurrent.ScheduledFuture;

/*
   Timer Task Manager
 */
public class ScheduledTaskHandle implements CancellableTask {

    private ScheduledFuture<?> future;

    public ScheduledTaskHandle(ScheduledFuture<?> future) {
        this.future = future;
    }

    @Override
    public boolean cancel(){

        // Interrupts the task if it is running; true is returned whatever the future's cancel
        // reports.
        this.future.cancel(true);
        return true;
    }
}
