/*
 * Turns a profile and level read from a byte record into a codec string, or returns null for
 * profiles it does not map.
 */
package o;

import androidx.media3.common.util.ParsableByteArray;

public final class CodecString {
    public final String codecString;

    public static CodecString parse(ParsableByteArray reader) {
        reader.skipBytes(2);
        int profileByte = reader.readUnsignedByte();
        int profile = profileByte >> 1;
        // Level takes the top five bits of the second byte, plus the profile byte's low bit as bit
        // 5. For example, bytes 0x10 and 0x30 give profile 8 and level 6, which produce
        // "hev1.08.06".
        int level = ((reader.readUnsignedByte() >> 3) & 31) | ((profileByte & 1) << 5);
        String prefix;
        if (profile == 4 || profile == 5 || profile == 7) {
            prefix = "dvhe";
        } else if (profile == 8) {
            prefix = "hev1";
        } else if (profile == 9) {
            prefix = "avc3";
        } else {
            return null;
        }
        return new CodecString(prefix + ".0" + profile + (level >= 10 ? "." : ".0") + level);
    }

    private CodecString(String str) {
        this.codecString = str;
    }
}
