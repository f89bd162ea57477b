/*
 * Decodes an MQTT PINGRESP packet, which carries no payload. It checks the fixed-header flags and
 * the remaining bytes, then returns the shared MqttPingResp instance. The overload that takes a
 * context ignores the context and delegates to the two-argument form.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.ping.MqttPingResp;

import io.netty.buffer.ByteBuf;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HeaderDecoder
    implements MqttMessageDecoder
{

    @Override
    public MqttMessage decode(int remainingLength, ByteBuf buffer, MqttDecoderContext properties)
        throws MqttDecoderException
    {
        return decode(remainingLength, buffer);
    }

    @Inject
    HeaderDecoder()
    {
    }

    public MqttPingResp decode(int remainingLength, ByteBuf buffer)
        throws MqttDecoderException
    {
        // The first argument must be 0 when checked as the fixed-header flags, and the buffer must
        // hold 0 readable bytes; either mismatch throws MqttDecoderException. Nothing is read from
        // the buffer.
        MqttMessageDecoderUtil.checkFixedHeaderFlags(0, remainingLength);
        MqttMessageDecoderUtil.checkRemainingLength(0, buffer.readableBytes());
        return MqttPingResp.INSTANCE;
    }
}
