/*
 * Holds the source and cause of a disconnect along with the reconnector to use. Clients on any
 * version other than MQTT 3.1.1 get an instance of this class. MQTT 3.1.1 clients are sent to
 * RtlFormatFailure.create instead.
 */
package o;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.mqtt.MqttVersion;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

public class StandardDisconnectedContextImpl implements StandardDisconnectedContext {
	private final MqttDisconnectSource source;
	private final Throwable cause;
	private final StandardReconnector reconnector;

	private StandardDisconnectedContextImpl(MqttDisconnectSource source,
			Throwable cause, StandardReconnector reconnector) {
		this.source = source;
		this.cause = cause;
		this.reconnector = reconnector;
	}

	@Override
	public MqttDisconnectSource getSource() {
		return this.source;
	}

	@Override
	public Throwable getCause() {
		return this.cause;
	}

	public StandardReconnector reconnector() {
		return this.reconnector;
	}

	/**
	 * Returns the same reconnector as reconnector(), typed as ReconnectControl.
	 */
	@Override
	public ReconnectControl getReconnector() {
		return this.reconnector();
	}

	/**
	 * Both branches receive the same source, cause and reconnector. Only the version check on
	 * settings decides which object is built.
	 */
	public static accumField of(MqttClientConfig settings, MqttDisconnectSource source,
			Throwable cause, StandardReconnector reconnector) {
		if (settings.getMqttVersion() == MqttVersion.MQTT_3_1_1) {
			return RtlFormatFailure.create(settings, source, cause, reconnector);
		}
		return new StandardDisconnectedContextImpl(source, cause, reconnector);
	}
}
