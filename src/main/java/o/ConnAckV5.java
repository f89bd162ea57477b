package o;

/**
 * HiveMQ's MQTT 5 CONNACK ({@code Mqtt5ConnAck}) under the name {@link ConnAckMessage} implements; it declares none
 * of its members here.
 */
public interface ConnAckV5 {
}
