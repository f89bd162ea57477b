package o;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The one Scheduler that Scheduler.getInstance hands out (Fresco's deferred releaser shape): a task
 * posted on the main thread runs on the next main-loop turn, once however often it was posted,
 * unless cancelled first; a task posted from another thread runs at once.
 */
final class UiThreadScheduler extends Scheduler {
    private final Object lock = new Object();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private ArrayList<Task> pending = new ArrayList<>();
    private ArrayList<Task> running = new ArrayList<>();

    private final Runnable runPending = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                ArrayList<Task> tmp = running;
                running = pending;
                pending = tmp;
            }
            for (int i = 0, size = running.size(); i < size; i++) {
                running.get(i).run();
            }
            running.clear();
        }
    };

    @Override
    public void post(Task task) {
        if (!isMainThread()) {
            task.run();
            return;
        }
        boolean first;
        synchronized (lock) {
            if (pending.contains(task)) {
                return;
            }
            pending.add(task);
            first = pending.size() == 1;
        }
        if (first) {
            uiHandler.post(runPending);
        }
    }

    @Override
    public void cancel(Task task) {
        synchronized (lock) {
            pending.remove(task);
        }
    }
}
