/*
 * Decodes a stream of byte chunks into strings in one charset, where a multi-byte character may be
 * split across chunks. Each call prepends the bytes held back by the previous call, then retries
 * decoding with trailing bytes trimmed off. The trimmed tail is kept in pendingBytes for the next
 * call, so chunks must be passed in stream order to one instance.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public class PartialStringDecoder {
    private final CharsetDecoder decoder;
    private byte[] pendingBytes = null;

    public PartialStringDecoder(Charset charset) {
        this.decoder = charset.newDecoder();
    }

    /**
     * Only the first i bytes of bArr are read.
     */
    public String decode(byte[] bArr, int i) {
        byte[] bArr2;
        byte[] bArr3 = this.pendingBytes;
        if (bArr3 != null) {
            bArr2 = new byte[(bArr3.length + i)];
            System.arraycopy(bArr3, 0, bArr2, 0, this.pendingBytes.length);
            System.arraycopy(bArr, 0, bArr2, this.pendingBytes.length, i);
            i += this.pendingBytes.length;
        } else {
            bArr2 = bArr;
        }
        boolean z = false;
        // There are up to four attempts: the full length, then one, two and three bytes shorter.
        // For example, a UTF-8 chunk ending in two bytes of a three-byte character fails twice and
        // succeeds with two bytes dropped.
        ByteBuffer wrap = ByteBuffer.wrap(bArr2, 0, i);
        CharBuffer charBuffer = null;
        int i2 = 0;
        int i3 = 0;
        // Drops up to three trailing bytes of an incomplete sequence and keeps them for the next call.
        while (!z && i2 < 4) {
            try {
                charBuffer = this.decoder.decode(wrap);
                z = true;
            } catch (CharacterCodingException unused) {
                i2++;
                wrap = ByteBuffer.wrap(bArr2, 0, i - i2);
            }
        }
        // When every attempt fails, held bytes are discarded, a warning is logged and an empty
        // string is returned.
        if (!z || i2 <= 0) {
            this.pendingBytes = null;
        } else {
            this.pendingBytes = new byte[i2];
            System.arraycopy(bArr2, i - i2, this.pendingBytes, 0, i2);
        }
        if (z) {
            // The backing array can be longer than the decoded text, so only length() characters
            // are copied.
            return new String(charBuffer.array(), 0, charBuffer.length());
        }
        com.facebook.common.logging.FLog.w("ReactNative", "failed to decode string from byte array");
        return "";
    }
}
