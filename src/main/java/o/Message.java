/*
 * Marker interfaces for MQTT 5 messages, with sub-interfaces for messages that carry user
 * properties or a packet identifier.
 */
package o;

public interface Message extends com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message {
	interface WithProperties extends Message {
		com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl getProperties();
	}

	interface WithPacketIdentifier extends Message {
		int getPacketIdentifier();
	}
}
