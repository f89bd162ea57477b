package o;

import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

/**
 * HiveMQ's internal {@code MqttMessage} under its renamed name; {@code getMessageType} is the
 * renamed name of the message's type getter.
 */
public interface TextDirectionHeuristicsCompat$TextDirectionHeuristicLocale extends MqttMessage {
    Mqtt5MessageType getMessageType();
}
