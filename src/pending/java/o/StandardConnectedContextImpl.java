package o;

import com.hivemq.client.mqtt.MqttVersion;

public class StandardConnectedContextImpl implements StandardConnectedContext {
	public static ConnectedContext of(ClientSettings settings, ConnectRequest request,
			ConnectResponse response) {
		// MQTT 3.1.1 clients get the legacy context, and every other version gets this one.
		if (settings.getMqttVersion() == MqttVersion.MQTT_3_1_1) {
			return LegacyConnectedContextImpl.of(settings, request, response);
		}
		return new StandardConnectedContextImpl();
	}

	private StandardConnectedContextImpl() {
	}
}
