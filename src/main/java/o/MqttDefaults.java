/*
 * Shared MQTT subscription defaults: exactly-once QoS, and retain handling that sends retained
 * messages.
 */
package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5RetainHandling;

public interface MqttDefaults {

    MqttQos QOS = MqttQos.EXACTLY_ONCE;

    Mqtt5RetainHandling RETAIN_HANDLING = Mqtt5RetainHandling.SEND;

}
