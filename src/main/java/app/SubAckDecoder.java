/*
 * Turns the body of an MQTT 5 SUBACK packet into an MqttSubAck: the packet identifier, an optional
 * properties block limited to a reason string and user properties, and then one reason code per
 * remaining byte. Each malformed case throws MqttDecoderException through the helper factories
 * instead of returning a partial result. One instance is shared as a singleton.
 */
package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.subscribe.suback.MqttSubAck;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAckReasonCode;

import io.netty.buffer.ByteBuf;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SubAckDecoder implements MqttMessageDecoder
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
	public MqttSubAck decode(
		final int flags, final ByteBuf in, final MqttDecoderContext ctx)
		throws MqttDecoderException
	{
		MqttMessageDecoderUtil.checkFixedHeaderFlags(0b0000_0000, flags);
		// Three bytes is the smallest valid start: two for the packet identifier and at least one
		// for the property length.
		if (in.readableBytes() < 3)
		{
			throw MqttMessageDecoderUtil.remainingLengthTooShort();
		}
		final int packetIdentifier = in.readUnsignedShort();
		final int propertyLength = PropertyDecoder.decodePropertyLength(in);
		// Marks where the properties begin, so the loop can measure the property bytes it has
		// consumed against the declared length.
		final int rollbackIndex = in.readerIndex();
		MqttUtf8StringImpl reasonString = null;
		ImmutableList.Builder<MqttUserPropertyImpl> userProperties = null;
		int readBytes;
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
		// Leaving the loop with more bytes read than declared means the last property ran past the
		// block, which is rejected as malformed.
		if (readBytes != propertyLength)
		{
			throw PropertyDecoder.malformedPropertyLength();
		}
		// Every byte left in the buffer is read as one reason code; a SUBACK with none is
		// rejected.
		final int remainingReasonCodeCount = in.readableBytes();
		if (remainingReasonCodeCount == 0)
		{
			throw PropertyDecoder.noReasonCodes();
		}
		final ImmutableList.Builder<Mqtt5SubAckReasonCode> reasonCodes =
				ImmutableList.builder(remainingReasonCodeCount);
		for (int i = 0; i < remainingReasonCodeCount; i++)
		{
			final Mqtt5SubAckReasonCode mqttReasonCode =
				Mqtt5SubAckReasonCode.fromCode(in.readUnsignedByte());
			// A null from fromCode means the byte is not a known SUBACK reason code.
			if (mqttReasonCode == null)
			{
				throw PropertyDecoder.wrongReasonCode();
			}
			reasonCodes.add(mqttReasonCode);
		}
		return new MqttSubAck(packetIdentifier, reasonCodes.build(), reasonString,
			MqttUserPropertiesImpl.build(userProperties));
	}
	
	@Inject
	SubAckDecoder()
	{
	}
	
}
