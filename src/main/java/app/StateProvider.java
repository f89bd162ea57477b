package app;

import com.hivemq.client.mqtt.MqttClientState;

/**
 * Gives an MQTT client's connection state.
 */
public interface StateProvider {
    MqttClientState getState();
}
