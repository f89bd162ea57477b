package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Tasks for continuations that have nothing more to do.
 */
public final class TaskSources {
    private TaskSources() {
    }

    /**
     * A task that has already succeeded with no result.
     */
    public static <T> Task<T> create() {
        return Tasks.forResult(null);
    }
}
