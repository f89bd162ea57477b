package app;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;
import com.hivemq.client.internal.util.collections.ImmutableList;

/**
 * The user properties {@link SubAckDecoder} collects: HiveMQ's {@link MqttUserPropertiesImpl} built
 * from the decoder's builder (no builder: no user properties).
 */
final class UserPropertyCollection {

    private UserPropertyCollection() {
    }

    static MqttUserPropertiesImpl of(ImmutableList.Builder<MqttUserPropertyImpl> builder) {
        return MqttUserPropertiesImpl.build(builder);
    }
}
