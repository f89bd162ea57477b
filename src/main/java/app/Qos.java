package app;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.Mqtt5Subscription;

/**
 * The quality of service of a subscription, as HiveMQ's {@link MqttQos}; DEFAULT is the level HiveMQ gives a
 * subscription that names none.
 */
public final class Qos {
    public static final Qos DEFAULT = new Qos(Mqtt5Subscription.DEFAULT_QOS);

    private final MqttQos level;

    private Qos(MqttQos level) {
        this.level = level;
    }
}
