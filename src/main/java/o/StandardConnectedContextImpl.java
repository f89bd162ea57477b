/*
 * Chooses the connected-context object by protocol version. MQTT 3.1.1 clients get the legacy one,
 * and every other version gets this class, which holds no state.
 */
package o;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;
import com.hivemq.client.internal.mqtt.message.connect.connack.MqttConnAck;

import com.hivemq.client.mqtt.MqttVersion;

public class StandardConnectedContextImpl implements StandardConnectedContext {
	public static ConnectedContext of(MqttClientConfig settings, MqttConnect request,
			MqttConnAck response) {
		if (settings.getMqttVersion() == MqttVersion.MQTT_3_1_1) {
			return LegacyConnectedContextImpl.of(settings, request, response);
		}
		return new StandardConnectedContextImpl();
	}

	/**
	 * The config, CONNECT and CONNACK passed to of are not kept.
	 */
	private StandardConnectedContextImpl() {
	}
}
