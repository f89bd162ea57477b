/*
 * Exposes the current HiveMQ MQTT client state to its callers.
 */
package o;

import com.hivemq.client.mqtt.MqttClientState;

public interface MqttClientStateProvider
{

    MqttClientState getState();
}
