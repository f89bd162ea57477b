package o;

/**
 * A unit of work that a Dispatcher runs (DispatchRunnable).
 */
public interface Task {
    void run();
}
