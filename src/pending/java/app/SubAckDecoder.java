package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;

/**
 * Decodes a SUBACK: packet identifier, then properties, then one reason code for each remaining
 * byte.
 */
@SingleInstance
public class SubAckDecoder implements PacketDecoder
{
	/**
	 * Decodes an MQTT 5 SUBACK packet.
	 *
	 * @param flags the fixed header flags, which must be 0
	 * @param in buffer which contains the encoded packet
	 * @param ctx decoder context
	 * @return the decoded SUBACK
	 * @throws MqttDecoderException if the decoding failed
	 */
	@Override
	public SubAckMessage decode(
		final int flags, final PacketBuffer in, final DecoderContext ctx)
		throws MqttDecoderException
	{
		DecoderChecks.checkFixedHeaderFlags(0b0000_0000, flags);
		// Three bytes cover the two-byte packet identifier and at least one byte of property
		// length.
		if (in.readableBytes() < 3)
		{
			throw DecoderChecks.remainingLengthTooShort();
		}
		final int packetIdentifier = in.readUnsignedShort();
		final int propertyLength = PropertyDecoder.decodePropertyLength(in);
		final int rollbackIndex = in.readerIndex();
		Utf8Text reasonString = null;
		FixedList.Builder<UserPropertyEntry> userProperties = null;
		int readBytes;
		// readBytes counts property bytes consumed so far; a property that runs past
		// propertyLength leaves it larger, which the check below rejects.
		while ((readBytes = in.readerIndex() - rollbackIndex) < propertyLength)
		{
			final int subAckPropertyIdentifier = PropertyDecoder.decodePropertyIdentifier(in);
			switch (subAckPropertyIdentifier)
			{
				case 0x1F:
					reasonString = PropertyDecoder.decodeReasonString(reasonString, in, ctx);
					break;
				case 0x26:
					userProperties = PropertyDecoder.decodeUserProperty(userProperties, in, ctx);
					break;
				default:
					throw PropertyDecoder.wrongProperty(subAckPropertyIdentifier);
			}
		}
		if (readBytes != propertyLength)
		{
			throw PropertyDecoder.malformedPropertyLength();
		}
		// Every byte after the properties is one reason code, and at least one is required.
		final int remainingReasonCodeCount = in.readableBytes();
		if (remainingReasonCodeCount == 0)
		{
			throw PropertyDecoder.noReasonCodes();
		}
		final FixedList.Builder<Mqtt5SubAckReasonCode> reasonCodes =
				FixedLists.builder(remainingReasonCodeCount);
		for (int i = 0; i < remainingReasonCodeCount; i++)
		{
			final Mqtt5SubAckReasonCode mqttReasonCode =
				Mqtt5SubAckReasonCode.fromCode(in.readUnsignedByte());
			// fromCode returns null for byte values that are not SUBACK reason codes.
			if (mqttReasonCode == null)
			{
				throw PropertyDecoder.wrongReasonCode();
			}
			reasonCodes.add(mqttReasonCode);
		}
		return new SubAckMessage(packetIdentifier, reasonCodes.build(), reasonString,
			UserPropertyCollection.of(userProperties));
	}
	
	@Injected
	SubAckDecoder()
	{
	}
	
}
