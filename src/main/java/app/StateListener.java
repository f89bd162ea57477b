package app;

/**
 * Told of each state update that a ListenerRegistry's broadcast carries.
 */
public interface StateListener {
    void onStateUpdate(Object state);
}
