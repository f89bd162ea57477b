package common;

/**
 * A channel that events of one type are sent over.
 */
public interface EventChannel<T> {
}
