package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;
import com.hivemq.client.internal.util.collections.ImmutableList;

/**
 * The user properties {@link PubRelDecoder} collects: HiveMQ's {@link MqttUserPropertiesImpl} built
 * from the decoder's builder (no builder: no user properties).
 */
public final class UserProperties {
    /** No user properties (HiveMQ's {@code MqttUserPropertiesImpl.NO_USER_PROPERTIES}). */
    public static final UserProperties NONE = new UserProperties(MqttUserPropertiesImpl.NO_USER_PROPERTIES);

    private final MqttUserPropertiesImpl properties;

    private UserProperties(MqttUserPropertiesImpl properties) {
        this.properties = properties;
    }

    public static UserProperties of(ImmutableList.Builder<MqttUserPropertyImpl> builder) {
        return new UserProperties(MqttUserPropertiesImpl.build(builder));
    }

    MqttUserPropertiesImpl properties() {
        return properties;
    }
}
