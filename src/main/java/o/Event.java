package o;

/** An event that a {@link Callbacks.Handler} is handed. */
public interface Event {
}
