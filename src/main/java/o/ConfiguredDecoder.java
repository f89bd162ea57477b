/*
 * Decodes subtitle buffers with a PayloadParser built from two header values, resetting the parser
 * first when the caller asks for a reset.
 */
package o;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.Subtitle;

import java.util.List;

public final class ConfiguredDecoder extends ByteDecoder {
    private final PayloadParser filter;

    public ConfiguredDecoder(List<byte[]> list) {
        // Reads two big-endian unsigned 16-bit values from the first array; an empty list throws.
        ParsableByteArray reader = new ParsableByteArray(list.get(0));
        this.filter = new PayloadParser(reader.readUnsignedShort(), reader.readUnsignedShort());
    }

    @Override
    protected Subtitle decode(byte[] data, int i, boolean reset) {
        if (reset) {
            this.filter.reset();
        }
        return new ParsedResult(this.filter.parse(data, i));
    }
}
