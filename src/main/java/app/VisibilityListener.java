package app;

/** Listener VisibilityListenerFactory hands out. */
public interface VisibilityListener {
}
