package o;

/**
 * The members that its subtypes in this package override.
 */
public interface PollableQueue<T> {
    T poll();
}
