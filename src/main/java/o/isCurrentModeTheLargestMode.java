package o;

import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5Disconnect;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

/**
 * HiveMQ's MQTT 5 DISCONNECT ({@code Mqtt5Disconnect}) under the name {@link addLinks} implements: of its members only
 * the default reason code, which the copy reads as {@code valueOf} ({@code DEFAULT_REASON_CODE}, normal disconnection).
 */
public interface isCurrentModeTheLargestMode {
    Mqtt5DisconnectReasonCode valueOf = Mqtt5Disconnect.DEFAULT_REASON_CODE;
}
