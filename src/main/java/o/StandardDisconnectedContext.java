package o;

import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

/**
 * Disconnected context of a client that speaks MQTT 5 (HiveMQ's {@code Mqtt5ClientDisconnectedContext}), in the three
 * getters {@link StandardDisconnectedContextImpl} overrides.
 */
public interface StandardDisconnectedContext extends accumField {
    MqttDisconnectSource getSource();

    Throwable getCause();

    ReconnectControl getReconnector();
}
