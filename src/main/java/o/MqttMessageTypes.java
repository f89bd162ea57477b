package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish;

public final class MqttMessageTypes {
    static {
        // Reads the default QoS so that its holder is initialized together with this class.
        MqttQos qos = Mqtt5Publish.DEFAULT_QOS;
    }

  /**
   * Returns the MQTT 5 SUBSCRIBE message type from the HiveMQ client.
   */
  public static Mqtt5MessageType subscribeType() {
    return Mqtt5MessageType.SUBSCRIBE;
  }
}
