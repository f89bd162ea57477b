/*
 * Wraps a stateless message and delegates its type and user properties to it. WithId adds a packet
 * identifier for messages that need one. toAttributeString builds the body of a string form, and
 * WithId appends its identifier after the wrapped message.
 */
package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public abstract class MessageWrapper<M extends StatelessMessage> implements Message.WithProperties {
	private final M statelessMessage;

	protected MessageWrapper(final M statelessMessage) {
		this.statelessMessage = statelessMessage;
	}

	@Override
	public Mqtt5MessageType getType() {
		return this.statelessMessage.getType();
	}

	public M getStatelessMessage() {
		return this.statelessMessage;
	}

	@Override
	public com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl getProperties() {
		return this.statelessMessage.getProperties();
	}

	protected String toAttributeString() {
		// Uses the wrapped message's toString, and prints null for a null message.
		return "stateless=" + this.statelessMessage;
	}

	public static abstract class WithId<M extends StatelessMessage> extends MessageWrapper<M>
			implements Message.WithPacketIdentifier {
		private final int packetIdentifier;

		protected WithId(final M statelessMessage, final int packetIdentifier) {
			super(statelessMessage);
			this.packetIdentifier = packetIdentifier;
		}

		@Override
		public int getPacketIdentifier() {
			return this.packetIdentifier;
		}

		@Override
		protected String toAttributeString() {
			// For example, identifier 7 gives the wrapped part followed by ", packetIdentifier=7".
			return super.toAttributeString() + ", packetIdentifier=" + this.packetIdentifier;
		}
	}
}
