package o;

import java.nio.ByteBuffer;

/**
 * Copies the payload's ByteBuffer into a byte array via ByteBuffers.
 */
public class PayloadConverter implements Converter<Payload, byte[]> {
    @Override
    public ConvertedResult<byte[]> convert(ConvertedResult<Payload> action, ConverterOptions options) {
        ByteBuffer buffer = action.getValue().getBuffer();
        return new ResultImpl(ByteBuffers.toByteArray(buffer));
    }
}
