/*
 * Holds the default MQTT quality of service, exactly-once delivery, which is QoS level 2.
 */
package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;

public interface QosDefaults {
    public static final MqttQos DEFAULT_QOS = MqttQos.EXACTLY_ONCE;
}
