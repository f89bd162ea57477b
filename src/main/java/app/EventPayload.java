package app;

/** The payload of an event handed to an {@link EventTarget}. */
public interface EventPayload {
}
