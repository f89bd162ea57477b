/*
 * Contract for work that can be scheduled after a delay and cancelled.
 */
package app;

public interface DelayedTask {
    void schedule(long delay);
    void cancel();
}
