package o;

import androidx.media3.common.util.Util;

/**
 * Media3's {@link Util} helpers under the names their renamed callers use ({@code CodecUtils}).
 */
public final class setDefaultActionButtonContentDescription {
    private setDefaultActionButtonContentDescription() {
    }

    /** Util.formatInvariant: String.format in the root locale. */
    public static String invoke(String format, Object... args) {
        return Util.formatInvariant(format, args);
    }
}
