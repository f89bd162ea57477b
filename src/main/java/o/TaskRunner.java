package o;

/**
 * Runs a task after a delay, under a name for logs ({@code CallbackWithTimeout} runs its timeout
 * through one).
 */
public interface TaskRunner {
    void invoke(Runnable task, int delayMs, String name);
}
