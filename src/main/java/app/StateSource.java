package app;

import com.hivemq.client.mqtt.MqttClientState;

/**
 * The part that holds an MQTT client's connection state, read by StateHolder.
 */
public interface StateSource {
    MqttClientState getState();
}
