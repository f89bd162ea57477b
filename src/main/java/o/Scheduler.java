/*
 * Supplies a lazily created, process-wide scheduler for posting and cancelling tasks, defaulting
 * to a UI-thread implementation.
 */
package o;

import android.os.Looper;

public abstract class Scheduler {
    private static Scheduler instance;

    /**
     * Creation and read both happen under the class lock, so concurrent first calls still share
     * one instance.
     */
    public static Scheduler getInstance() {
        Scheduler instance2;
        synchronized (Scheduler.class) {
            if (instance == null) {
                instance = new UiThreadScheduler();
            }
            instance2 = instance;
        }
        return instance2;
    }

    public abstract void cancel(Task task);

    public abstract void post(Task runnable);

    /**
     * True when the calling thread is the main looper's thread.
     */
    static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public interface Task {
        void run();
    }
}
