/*
 * Shares one in-flight Task per key: callers asking for the same key get the same Task, and the
 * supplier is called only when no task is cached. The entry is removed when the task completes, so
 * a later call starts a fresh task.
 */
package o;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.concurrent.Executor;

class TaskCache {
    private final Executor executor;
    private final Map<String, Task<String>> tasks;

    interface TaskSupplier {
        Task<String> get();
    }

    TaskCache(Executor executor) {
        this.tasks = new ArrayMap<>();
        this.executor = executor;
    }

    Task<String> getOrCreate(final String key, TaskSupplier supplier) {
        synchronized (this) {
            Task<String> task = this.tasks.get(key);
            if (task != null) {
                Log.isLoggable("FirebaseMessaging", 3);
                return task;
            }
            Log.isLoggable("FirebaseMessaging", 3);
            // Drop the cached entry once the underlying task has completed.
            Task task2 = supplier.get().continueWithTask(this.executor, completed -> {
                // Uses the same monitor as getOrCreate, so the removal cannot interleave with a
                // lookup; the continuation returns the completed task itself, so callers see its
                // result or failure.
                synchronized (this) {
                    this.tasks.remove(key);
                }
                return completed;
            });
            this.tasks.put(key, task2);
            return task2;
        }
    }
}
