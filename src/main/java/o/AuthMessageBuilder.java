/*
 * Collects the parts of an MQTT 5 AUTH message and turns them into an MqttAuth. The reason code
 * and method are fixed at construction and must not be null. The data and the reason string start
 * as null, and the user properties start empty.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.auth.MqttAuth;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthReasonCode;

import java.nio.ByteBuffer;

public class AuthMessageBuilder {
	private final MqttUtf8StringImpl method;
	private ByteBuffer data;
	private MqttUserPropertiesImpl properties;
	private final Mqtt5AuthReasonCode reasonCode;
	private MqttUtf8StringImpl reasonString = null;

	public AuthMessageBuilder(
			final Mqtt5AuthReasonCode reasonCode, final MqttUtf8StringImpl method) {
		this.properties = MqttUserPropertiesImpl.NO_USER_PROPERTIES;
		ArgumentChecks.checkNotNull(reasonCode, "Reason code");
		ArgumentChecks.checkNotNull(method, "Method");
		this.reasonCode = reasonCode;
		this.method = method;
	}

	/**
	 * Passes reason code, method, data, reason string and properties, in that order, to the
	 * MqttAuth constructor.
	 */
	public MqttAuth build() {
		return new MqttAuth(this.reasonCode, this.method, this.data, this.reasonString,
				this.properties);
	}
}
