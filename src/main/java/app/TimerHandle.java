package app;

/**
 * Handle of a started timer; cancel stops it from firing.
 */
public interface TimerHandle {
    void cancel();
}
