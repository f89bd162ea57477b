package core;

/** Base of the event streams (EventSubject is a stream that is also an observer). */
public abstract class EventStream<T> {
}
