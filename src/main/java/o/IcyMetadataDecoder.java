/*
 * Turns a stream-metadata buffer into one IcyInfo entry that holds the raw bytes plus any stream
 * title and URL found in them. The bytes are decoded as UTF-8 first and as ISO-8859-1 if that
 * fails; if both fail, the entry carries only the raw bytes. The text is then scanned for
 * key='value'; pairs, and keys are matched without regard to case.
 */
package o;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import androidx.media3.extractor.metadata.icy.IcyInfo;

import com.google.common.base.Ascii;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends SimpleMetadataDecoder {
    // Matches key='value'; pairs; flag 32 is Pattern.DOTALL.
    private static final Pattern STREAM_INFO_PATTERN = Pattern.compile("(.+?)='(.*?)';", 32);
    /**
     * Both decoders keep state between calls, so decodeText resets each one after use.
     */
    private final CharsetDecoder iso88591Decoder = TextCharsets.ISO_8859_1.newDecoder();
    private final CharsetDecoder utf8Decoder = TextCharsets.UTF_8.newDecoder();

    @Override
    protected Metadata decode(MetadataInputBuffer metadataDecoderInput, ByteBuffer byteBuffer) {
        String decodeText = decodeText(byteBuffer);
        // On return decodeText has rewound the buffer, so this copy starts at position zero.
        byte[] bArr = new byte[byteBuffer.limit()];
        byteBuffer.get(bArr);
        String str = null;
        if (decodeText == null) {
            return new Metadata(new Metadata.Entry[]{new IcyInfo(bArr, null, null)});
        }
        Matcher matcher = STREAM_INFO_PATTERN.matcher(decodeText);
        String str2 = null;
        // Each search starts where the previous match ended, and a later pair with the same key
        // overwrites an earlier one. For StreamTitle='A';StreamUrl='u'; the title is A and the URL
        // is u.
        for (int i = 0; matcher.find(i); i = matcher.end()) {
            String group = matcher.group(1);
            String group2 = matcher.group(2);
            if (group != null) {
                String key = Ascii.toLowerCase(group);
                if (key.equals("streamurl")) {
                    str2 = group2;
                } else if (key.equals("streamtitle")) {
                    str = group2;
                }
            }
        }
        return new Metadata(new Metadata.Entry[]{new IcyInfo(bArr, str, str2)});
    }

    private String decodeText(ByteBuffer byteBuffer) {
        String decoded;
        try {
            decoded = this.utf8Decoder.decode(byteBuffer).toString();
        } catch (CharacterCodingException unused) {
            // The failed UTF-8 attempt may have consumed input, so the decoder is reset and the
            // buffer rewound before retrying as ISO-8859-1.
            this.utf8Decoder.reset();
            ((Buffer) byteBuffer).rewind();
            try {
                return this.iso88591Decoder.decode(byteBuffer).toString();
            } catch (CharacterCodingException unused2) {
                return null;
            } finally {
                this.iso88591Decoder.reset();
                ((Buffer) byteBuffer).rewind();
            }
        } catch (Throwable th) {
            this.utf8Decoder.reset();
            ((Buffer) byteBuffer).rewind();
            throw th;
        }
        this.utf8Decoder.reset();
        ((Buffer) byteBuffer).rewind();
        return decoded;
    }
}
