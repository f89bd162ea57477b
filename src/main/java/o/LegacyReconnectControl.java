package o;

/**
 * HiveMQ's MQTT 3 reconnector (the served {@code Mqtt3ClientReconnector}) as its view
 * {@link LegacyReconnectControlImpl} implements it: the two setters and the attempt count.
 */
public interface LegacyReconnectControl extends ReconnectControl {
    int getAttempts();
}
