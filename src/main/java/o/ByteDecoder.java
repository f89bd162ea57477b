package o;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;

/**
 * The subtitle decoder base o.ConfiguredDecoder extends: media3's {@link SimpleSubtitleDecoder}, whose
 * {@code decode(byte[], int, boolean)} the subclass implements. Its subclass calls the no-argument
 * constructor, so the decoder's name is this base's.
 */
public abstract class ByteDecoder extends SimpleSubtitleDecoder {
    protected ByteDecoder() {
        super("ByteDecoder");
    }
}
