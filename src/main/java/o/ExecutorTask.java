package o;

import java.util.concurrent.Executor;

/**
 * Where a task runs: its executor and how many of it may run at once.
 */
public interface ExecutorTask {
    Executor getExecutor();

    int getParallelism();
}
