package o;

import androidx.media3.container.NalUnitUtil;

/**
 * Start code scanning as o.H264Reader calls it, handed to media3's {@link NalUnitUtil}.
 */
public final class NalUnitScanner {
    private NalUnitScanner() {
    }

    /** {@code NalUnitUtil.clearPrefixFlags}. */
    public static void clearFlags(boolean[] prefixFlags) {
        NalUnitUtil.clearPrefixFlags(prefixFlags);
    }

    /** {@code NalUnitUtil.findNalUnit}. */
    public static int findStartCode(byte[] data, int startOffset, int endOffset, boolean[] prefixFlags) {
        return NalUnitUtil.findNalUnit(data, startOffset, endOffset, prefixFlags);
    }

    /** {@code NalUnitUtil.unescapeStream}. */
    public static int unescape(byte[] data, int limit) {
        return NalUnitUtil.unescapeStream(data, limit);
    }
}
