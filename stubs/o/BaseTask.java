/*
 * Stands in for Play In-App Review's service task base (the served review 2.0.1 keeps it internal,
 * under another name), under the name o/ReviewRequestTask.java extends.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A call to the review service: running it performs execute(); a failure fails its task. */
public abstract class BaseTask implements Runnable {
    private final TaskCompletionSource source;

    protected BaseTask(TaskCompletionSource source) {
        this.source = source;
    }

    protected abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (source != null) {
                source.trySetException(e);
            }
        }
    }
}
