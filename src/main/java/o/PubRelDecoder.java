/*
 * Decodes an MQTT 5 PUBREL packet body from a Netty buffer into a PubRelMessage. The fixed-header
 * flags are checked first, then a two-byte packet identifier, then an optional reason code and
 * optional properties. Whatever is absent falls back to PubRelMessage.DEFAULT_REASON_CODE, a null
 * reason string and user properties built from no entries.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

import io.netty.buffer.ByteBuf;

import javax.inject.Singleton;

@Singleton
public class PubRelDecoder implements MqttMessageDecoder {
    @InjectConstructor
    PubRelDecoder() {
    }

    @Override
    public PubRelMessage decode(int i, ByteBuf buffer, MqttDecoderContext context) throws MqttDecoderException {
        UserProperties userProperties;
        MqttMessageDecoderUtil.checkFixedHeaderFlags(2, i);
        // Fewer than two readable bytes means there is no packet identifier, which ends in
        // remainingLengthTooShort.
        if (buffer.readableBytes() >= 2) {
            int readUnsignedShort = buffer.readUnsignedShort();
            MqttUtf8StringImpl reasonString = null;
            Mqtt5PubRelReasonCode mqtt5PubRelReasonCode = PubRelMessage.DEFAULT_REASON_CODE;
            // Exactly two bytes is a valid short form: the identifier alone, taking the defaults
            // set above.
            if (buffer.isReadable()) {
                Mqtt5PubRelReasonCode fromCode = Mqtt5PubRelReasonCode.fromCode(buffer.readUnsignedByte());
                // An unmapped reason code byte is rejected rather than replaced by the default.
                if (fromCode != null) {
                    mqtt5PubRelReasonCode = fromCode;
                    if (buffer.isReadable()) {
                        ImmutableList.Builder<MqttUserPropertyImpl> list = null;
                        PropertyDecoding.readPropertyLength(buffer);
                        // The loop reads properties until the buffer is drained, so every byte
                        // after the length is treated as a property.
                        while (buffer.isReadable()) {
                            int propertyId = PropertyDecoding.readPropertyId(buffer);
                            // 31: reason string, 38: user property
                            if (propertyId != 31) {
                                if (propertyId != 38) {
                                    // Any property id other than the two handled here aborts
                                    // decoding through unknownProperty.
                                    throw PropertyDecoding.unknownProperty(propertyId);
                                }
                                // Each helper receives the value built so far and returns the
                                // updated one, so repeated user properties accumulate in one
                                // builder.
                                list = PropertyDecoding.readUserProperty(list, buffer, context);
                            } else {
                                reasonString = PropertyDecoding.readReasonString(reasonString, buffer, context);
                            }
                        }
                        userProperties = UserProperties.of(list);
                        return new PubRelMessage(readUnsignedShort, mqtt5PubRelReasonCode, reasonString, userProperties);
                    }
                } else {
                    throw PropertyDecoding.invalidReasonCode();
                }
            }
            userProperties = UserProperties.of((ImmutableList.Builder<MqttUserPropertyImpl>) null);
            return new PubRelMessage(readUnsignedShort, mqtt5PubRelReasonCode, reasonString, userProperties);
        }
        throw MqttMessageDecoderUtil.remainingLengthTooShort();
    }
}
