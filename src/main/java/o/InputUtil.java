package o;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorUtil;

import java.io.IOException;

/**
 * The quiet reads {@link BitStreamDecoder} (a copy of Media3's Ogg packet reader) makes: each
 * returns false at the end of the input instead of throwing, as Media3's {@link ExtractorUtil}
 * does.
 */
final class InputUtil {

    private InputUtil() {
    }

    static boolean skipBytes(ExtractorInput input, int length) throws IOException {
        return ExtractorUtil.skipFullyQuietly(input, length);
    }

    static boolean readBytes(ExtractorInput input, byte[] output, int offset, int length) throws IOException {
        return ExtractorUtil.readFullyQuietly(input, output, offset, length);
    }
}
