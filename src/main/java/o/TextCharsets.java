package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets that the player's metadata decoders read text in; {@link #DESCRIPTOR_CHARSET} is
 * the one of the DVB application descriptors' names and URLs (ASCII).
 */
final class TextCharsets {
    static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
    static final Charset UTF_8 = StandardCharsets.UTF_8;
    static final Charset DESCRIPTOR_CHARSET = StandardCharsets.US_ASCII;

    private TextCharsets() {
    }
}
