/*
 * Produces the connected-context object used for MQTT 3.1.1 connections. The factory wraps the
 * config, CONNECT and CONNACK in their MQTT 3 views but then discards the views, so the returned
 * object carries no state.
 */
package o;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.message.connect.MqttConnect;
import com.hivemq.client.internal.mqtt.message.connect.connack.MqttConnAck;
import com.hivemq.client.internal.mqtt.message.connect.connack.mqtt3.Mqtt3ConnAckView;
import com.hivemq.client.internal.mqtt.message.connect.mqtt3.Mqtt3ConnectView;
import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3ClientConfigView;

public class LegacyConnectedContextImpl implements LegacyConnectedContext {
	public static ConnectedContext of(MqttClientConfig settings, MqttConnect request,
			MqttConnAck response) {
		new Mqtt3ClientConfigView(settings);
		Mqtt3ConnectView.of(request);
		Mqtt3ConnAckView.of(response);
		return new LegacyConnectedContextImpl();
	}

	/**
	 * The constructor is private, so instances come only from of.
	 */
	private LegacyConnectedContextImpl() {
	}
}
