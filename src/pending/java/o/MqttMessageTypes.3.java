package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class MqttMessageTypes {
    static {
        // Reads the default QoS so that its holder is initialized together with this class.
        MqttQos qos = MqttDefaults.defaultQos;
    }

    /**
     * Returns the MQTT 5 PUBLISH message type on every call.
     */
    public static Mqtt5MessageType publishType() {
        return Mqtt5MessageType.PUBLISH;
    }
}
