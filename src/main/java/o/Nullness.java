package o;

import androidx.media3.common.util.Util;

/** media3's {@code Util.castNonNull}, as o.H264Reader calls it. */
public final class Nullness {
    private Nullness() {
    }

    public static <T> T castNonNull(T value) {
        return Util.castNonNull(value);
    }
}
