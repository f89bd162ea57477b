package o;

/**
 * The sub-interfaces add properties or a packet identifier for messages that carry them.
 */
public interface Message extends TypedMessage {
	interface WithProperties extends Message {
		MessageProperties getProperties();
	}

	interface WithPacketIdentifier extends Message {
		int getPacketIdentifier();
	}
}
