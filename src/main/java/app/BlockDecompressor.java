/*
 * Expands one compressed block into a caller-supplied array by walking a stream of control bytes.
 * The top three bits of the first byte select level 1 or 2. Each later control byte starts either
 * a literal run copied from the input or a back reference copied from bytes already written to
 * out. The output position pos and the input position inPos advance through one loop, which ends
 * when the input is used up, and the count of bytes written is returned.
 */
package app;

import io.netty.handler.codec.compression.DecompressionException;

public final class BlockDecompressor {
    /**
     * Decompresses one block into {@code out}. Returns the number of bytes written, or 0 if the
     * input is malformed or the output would exceed {@code maxOutputLength}.
     */
    public static int decompress(byte[] in, int inOff, int inLen, byte[] out, int outOff, int maxOutputLength) {
        // The top three bits hold level minus one, so 0x00 to 0x1F give level 1 and 0x20 to 0x3F
        // give level 2; since byte is signed, bytes from 0x80 up shift to negative levels and are
        // rejected as well.
        int level = (in[inOff] >> 5) + 1;
        if (level != 1 && level != 2) {
            throw new DecompressionException(String.format("invalid level: %d (expected: %d or %d)", new Object[]{Integer.valueOf(level), Integer.valueOf(1), Integer.valueOf(2)}));
        }
        // Keeping only the low five bits makes the first control byte always start a literal run
        // of ctrl + 1 bytes, 1 to 32.
        long ctrl = (long) (in[inOff + 0] & 31);
        int pos = 0;
        int inPos = 1;
        int loop = 1;
        do {
            // For a back reference, the low five bits of ctrl are the high byte of the distance,
            // and the next input byte adds the low byte; for example ctrl 0x45 gives ofs 5 << 8 =
            // 1280.
            long ofs = (ctrl & 31) << 8;
            if (ctrl >= 32) {
                // back reference into already written output
                long len = (ctrl >> 5) - 1;
                long start = pos;
                int ref = (int) (start - ofs);
                // A length field at its maximum means the length continues: level 1 adds exactly
                // one more byte, while level 2 keeps adding bytes while they are 255, so bytes 255
                // then 10 give len 6 + 255 + 10 = 271.
                if (len == 6) {
                    if (level == 1) {
                        if (inPos >= inLen) {
                            return 0;
                        }
                        len += (long) (in[inOff + inPos] & 255);
                        inPos++;
                    } else {
                        int code;
                        do {
                            if (inPos >= inLen) {
                                return 0;
                            }
                            code = in[inOff + inPos] & 255;
                            len += (long) code;
                            inPos++;
                        } while (code == 255);
                    }
                }
                // The low distance byte must still be present in the input.
                if (inPos >= inLen) {
                    return 0;
                }
                int next;
                if (level == 1) {
                    next = inPos + 1;
                    // ref becomes pos minus the full distance, and copying starts at ref - 1, so
                    // distance 0 reads the byte just written.
                    ref -= in[inOff + inPos] & 255;
                } else {
                    next = inPos + 1;
                    int code = in[inOff + inPos] & 255;
                    ref -= code;
                    // At level 2, a maxed distance (ofs 31 << 8 = 7936 with low byte 255) signals
                    // that two more bytes hold a 16-bit distance counted beyond 8191.
                    if (code == 255 && ofs == 7936) {
                        if (next + 1 >= inLen) {
                            return 0;
                        }
                        long high = (in[inOff + next] & 255) << 8;
                        long low = in[inOff + next + 1] & 255;
                        next += 2;
                        ref = (int) (start - (high + low) - 8191);
                    }
                }
                // The copy writes len + 3 bytes, so this keeps the output within maxOutputLength
                // and keeps the source at or after the start of out.
                if (start + len + 3 > ((long) maxOutputLength) || ref - 1 < 0) {
                    return 0;
                }
                // The next control byte is fetched before copying; if no input is left, this back
                // reference is the final step of the block.
                if (next < inLen) {
                    ctrl = (long) (in[inOff + next] & 255);
                    next++;
                } else {
                    loop = 0;
                }
                // ref equals pos only when both distance parts are zero, so the source is the
                // single byte just before pos.
                if (ref == pos) {
                    // run of one repeated byte
                    byte b = out[outOff + ref - 1];
                    out[outOff + pos] = b;
                    pos++;
                    out[outOff + pos] = b;
                    pos++;
                    out[outOff + pos] = b;
                    pos++;
                    while (len != 0) {
                        out[outOff + pos] = b;
                        len--;
                        pos++;
                    }
                    inPos = next;
                } else {
                    // Copying one byte at a time, rather than in bulk, lets the source overlap the
                    // bytes being written: with distance 1 at pos 10, it reads out[8], out[9],
                    // then the freshly written out[10], repeating a two-byte pattern.
                    int src = ref - 1;
                    out[outOff + pos] = out[outOff + src];
                    pos++;
                    src++;
                    out[outOff + pos] = out[outOff + src];
                    pos++;
                    src++;
                    out[outOff + pos] = out[outOff + src];
                    pos++;
                    src++;
                    while (len != 0) {
                        out[outOff + pos] = out[outOff + src];
                        len--;
                        pos++;
                        src++;
                    }
                    inPos = next;
                }
            } else {
                // literal run copied straight from the input
                long len = ctrl + 1;
                // ctrl is below 32 here, so len is 1 to 32; both the output limit and the
                // remaining input are checked before any byte is copied.
                if (((long) pos) + len > ((long) maxOutputLength) || ((long) inPos) + len > ((long) inLen)) {
                    return 0;
                }
                out[outOff + pos] = in[inOff + inPos];
                pos++;
                inPos++;
                // ctrl is reused as the countdown of bytes left after the first one.
                ctrl = len - 1;
                while (ctrl != 0) {
                    out[outOff + pos] = in[inOff + inPos];
                    ctrl--;
                    pos++;
                    inPos++;
                }
                // A literal run ends the block when the input is exhausted; otherwise the byte
                // after it becomes the next control byte.
                if (inPos < inLen) {
                    loop = 1;
                } else {
                    loop = 0;
                }
                if (loop != 0) {
                    ctrl = (long) (in[inOff + inPos] & 255);
                    inPos++;
                }
            }
        } while (loop != 0);
        // pos is the number of bytes written, counted from outOff.
        return pos;
    }
}
