package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

@SingletonScoped
public class HeaderDecoder
    implements MessageDecoder
{

    @Override
    public Message decodeMessage(int remainingLength, DataBuffer buffer, DecoderContext properties)
        throws MqttDecoderException
    {
        // The context argument is ignored.
        return decode(remainingLength, buffer);
    }

    @Injectable
    HeaderDecoder()
    {
    }

    public EmptyMessage decode(int remainingLength, DataBuffer buffer)
        throws MqttDecoderException
    {
        // Both the declared length and the readable bytes must be zero. A valid message carries no
        // payload and yields the shared instance.
        DecoderChecks.checkHeader(0, remainingLength);
        DecoderChecks.checkLength(0, buffer.readableBytes());
        return EmptyMessage.INSTANCE;
    }
}
