package app;

/** The listener VisibilityListenerFactory.create() returns. */
public class DefaultVisibilityListener implements VisibilityListener {
}
