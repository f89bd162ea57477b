package app;

/**
 * Runs a task once after a delay and hands back the handle that cancels it.
 */
public interface TimerInterface {
    TimerHandle createTimer(Runnable onTimeout, int timeoutMs);
}
