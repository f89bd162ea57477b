package shared;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;
import com.hivemq.client.internal.mqtt.message.unsubscribe.MqttUnsubscribe;
import com.hivemq.client.internal.util.collections.ImmutableList;

/**
 * The topic filters of an UNSUBSCRIBE ({@link UnsubscribePacket#getMessage()}): HiveMQ's
 * {@link MqttUnsubscribe}'s filters, each as a {@link TopicFilter}, in their order.
 */
public final class UnsubscribeMessage {
    private final MqttUnsubscribe unsubscribe;

    UnsubscribeMessage(MqttUnsubscribe unsubscribe) {
        this.unsubscribe = unsubscribe;
    }

    public ImmutableList<TopicFilter> getTopicFilters() {
        ImmutableList<MqttTopicFilterImpl> topicFilters = unsubscribe.getTopicFilters();
        ImmutableList.Builder<TopicFilter> builder = ImmutableList.builder(topicFilters.size());
        for (int i = 0; i < topicFilters.size(); i++) {
            builder.add(new TopicFilter(topicFilters.get(i)));
        }
        return builder.build();
    }
}
