package o;

/**
 * Connected context of a client that speaks MQTT 3.1.1.
 */
public interface LegacyConnectedContext extends ConnectedContext {
}
