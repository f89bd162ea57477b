/*
 * Helpers for media codec data. They format AVC and HEVC codec strings, store a boolean as a
 * one-element list of one byte, prefix a payload with a four-byte start code, and read two fields
 * from a byte array.
 */
package o;

import android.util.Pair;

import androidx.media3.common.util.Util;
import java.util.Collections;
import java.util.List;

public final class CodecUtils {
    private static final byte[] START_CODE = {0, 0, 0, 1};
    private static final String[] PROFILE_SPACES = {"", "A", "B", "C"};

    /**
     * Calls the doInBackground reader in a fixed order: skip 9, read, skip 20, read. The returned
     * pair puts the later read first and the earlier one second.
     */
    public static Pair<Integer, Integer> parseLevelAndSize(byte[] bArr) {
        doInBackground parser = new doInBackground(bArr);
        parser.InstrumentAction(9);
        int firstField = parser.OnnxJavaType$1();
        parser.InstrumentAction(20);
        return Pair.create(parser.getMapKeys(), firstField);
    }

    public static List<byte[]> encodeBoolean(boolean z) {
        return Collections.singletonList(z ? new byte[]{1} : new byte[]{0});
    }

    public static boolean decodeBoolean(List<byte[]> list) {
        // True only for exactly one element of exactly one byte equal to 1. An empty list, a
        // longer list or any other byte gives false.
        return list.size() == 1 && list.get(0).length == 1 && list.get(0)[0] == 1;
    }

    public static String avcCodecString(int i, int i2, int i3) {
        // Each value is formatted as two uppercase hex digits, so 66, 192 and 30 give
        // "avc1.42C01E".
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public static String hevcCodecString(int i, boolean z, int i2, int i3, int[] iArr, int i4) {
        // The first argument indexes "", "A", "B" or "C", and values outside 0 to 3 throw. For
        // example, arguments 0, false, 1, 6, {0xB0,0,0,0,0,0}, 93 give "hvc1.1.6.L93.B0".
        StringBuilder sb = new StringBuilder(Util.formatInvariant("hvc1.%s%d.%X.%c%d", PROFILE_SPACES[i], i2, i3, z ? 'H' : 'L', i4));
        int length = iArr.length;
        // Trailing zero bytes are dropped, and an array of all zeros appends nothing.
        while (length > 0 && iArr[length - 1] == 0) {
            length--;
        }
        for (int i5 = 0; i5 < length; i5++) {
            sb.append(String.format(".%02X", Integer.valueOf(iArr[i5])));
        }
        return sb.toString();
    }

    /**
     * The result holds the start code 0,0,0,1 followed by i2 bytes copied from offset i, for a
     * length of 4 + i2.
     */
    public static byte[] withStartCode(byte[] bArr, int i, int i2) {
        byte[] bArr2 = START_CODE;
        byte[] bArr3 = new byte[bArr2.length + i2];
        System.arraycopy(bArr2, 0, bArr3, 0, bArr2.length);
        System.arraycopy(bArr, i, bArr3, START_CODE.length, i2);
        return bArr3;
    }
}
