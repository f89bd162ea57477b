package o;

/**
 * HiveMQ's MQTT 3 CONNECT message ({@code Mqtt3Connect}) under the name {@link ConnectMessage} implements; it
 * declares none of its members here.
 */
public interface ConnectSettings {
}
