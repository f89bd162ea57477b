package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.auth.MqttAuth;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthReasonCode;

import java.nio.ByteBuffer;

/**
 * The AUTH that {@link AuthEncoder} writes: HiveMQ's {@link MqttAuth} under the names the encoder
 * calls ({@code getData} is the raw, nullable authentication data).
 */
public final class AuthPacket implements MqttMessage.WithUserProperties {
    private final MqttAuth auth;

    public AuthPacket(MqttAuth auth) {
        this.auth = auth;
    }

    public MqttUtf8StringImpl getMethod() {
        return auth.getMethod();
    }

    public ByteBuffer getData() {
        return auth.getRawData();
    }

    public Mqtt5AuthReasonCode getReasonCode() {
        return auth.getReasonCode();
    }

    @Override
    public MqttUserPropertiesImpl getUserProperties() {
        return auth.getUserProperties();
    }

    @Override
    public Mqtt5MessageType getType() {
        return auth.getType();
    }
}
