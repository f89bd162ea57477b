package o;

import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

/**
 * Disconnected context of an MQTT 3.1.1 client (HiveMQ's {@code Mqtt3ClientDisconnectedContext}), in the three getters
 * {@link RtlFormatFailure} overrides: the source, the cause and the MQTT 3 reconnector.
 */
public interface getActionList extends accumField {
    MqttDisconnectSource invoke();

    Throwable getCause();

    LegacyReconnectControl getField();
}
