package o;

/**
 * What an MQTT client is handed once it is connected.
 */
public interface ConnectedContext {
}
