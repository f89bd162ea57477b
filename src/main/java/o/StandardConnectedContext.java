package o;

/**
 * Connected context of a client that speaks MQTT 5.
 */
public interface StandardConnectedContext extends ConnectedContext {
}
