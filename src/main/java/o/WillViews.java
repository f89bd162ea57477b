package o;

import com.hivemq.client.internal.mqtt.message.publish.MqttWillPublish;
import com.hivemq.client.internal.mqtt.message.publish.mqtt3.Mqtt3PublishView;

/**
 * Makes the MQTT 3 view of a will message, as {@link ConnectMessage} calls it: {@code wrap} is HiveMQ's
 * {@code Mqtt3PublishView.of}.
 */
public final class WillViews {
    private WillViews() {
    }

    public static Mqtt3PublishView wrap(MqttWillPublish willPublish) {
        return Mqtt3PublishView.of(willPublish);
    }
}
