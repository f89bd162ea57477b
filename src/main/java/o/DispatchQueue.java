package o;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread after a delay given in seconds. */
public class DispatchQueue implements Runnable {
    private final Runnable task;
    private final int delaySeconds;
    private volatile boolean cancelled;

    public DispatchQueue(Runnable task, int delaySeconds) {
        this.task = task;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!cancelled) {
                task.run();
            }
        }, delaySeconds * 1000L);
    }

    /** A task not yet run is dropped. */
    public void cancel(boolean mayInterrupt) {
        cancelled = true;
    }
}
