package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public final class MqttMessageTypes {

  /**
   * Returns the MQTT 5 SUBSCRIBE message type from the HiveMQ client.
   */
  public static Mqtt5MessageType subscribeType() {
    return Mqtt5MessageType.SUBSCRIBE;
  }

  /**
   * Returns the PUBREL constant itself, so callers can compare it with ==.
   */
  public static Mqtt5MessageType getPubrelType() {
    return Mqtt5MessageType.PUBREL;
  }
}
