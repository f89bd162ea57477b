package o;

import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthReasonCode;

import java.nio.ByteBuffer;

public class AuthMessageBuilder {
	private final EncodedString method;
	private ByteBuffer data;
	private MessageProperties properties;
	private final Mqtt5AuthReasonCode reasonCode;
	private EncodedString reasonString = null;

	/**
	 * Reason code and method are checked up front. data and reasonString stay null, and properties
	 * start at DEFAULT.
	 */
	public AuthMessageBuilder(
			final Mqtt5AuthReasonCode reasonCode, final EncodedString method) {
		this.properties = MessageProperties.DEFAULT;
		ArgumentChecks.checkNotNull(reasonCode, "Reason code");
		ArgumentChecks.checkNotNull(method, "Method");
		this.reasonCode = reasonCode;
		this.method = method;
	}

	/**
	 * Each call builds a new message from the current fields.
	 */
	public AuthMessage build() {
		return new AuthMessage(this.reasonCode, this.method, this.data, this.reasonString,
				this.properties);
	}
}
