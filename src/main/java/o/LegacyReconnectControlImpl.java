/*
 * Adapts an MqttClientReconnector to the ReconnectControl interface. Each call forwards to the
 * reconnector, and the setters return this so that calls can be chained.
 */
package o;

import com.hivemq.client.internal.mqtt.lifecycle.MqttClientReconnector;

import java.util.concurrent.TimeUnit;

public class LegacyReconnectControlImpl implements LegacyReconnectControl {
	private final MqttClientReconnector reconnector;

	LegacyReconnectControlImpl(MqttClientReconnector reconnector) {
		this.reconnector = reconnector;
	}

	@Override
	public int getAttempts() {
		return this.reconnector.getAttempts();
	}

	public LegacyReconnectControlImpl setReconnect(boolean reconnect) {
		this.reconnector.reconnect(reconnect);
		return this;
	}

	public LegacyReconnectControlImpl setDelay(long delay, TimeUnit timeUnit) {
		// Delay and unit reach the reconnector unchanged, and this class checks neither.
		this.reconnector.delay(delay, timeUnit);
		return this;
	}

	/**
	 * The interface methods delegate to the typed setters. Callers of the concrete class get
	 * LegacyReconnectControlImpl back, while interface callers get ReconnectControl.
	 */
	@Override
	public ReconnectControl delay(long delay, TimeUnit timeUnit) {
		return setDelay(delay, timeUnit);
	}

	@Override
	public ReconnectControl reconnect(boolean reconnect) {
		return this.setReconnect(reconnect);
	}
}
