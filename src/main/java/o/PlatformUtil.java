package o;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Util;

/**
 * Media3's {@link Util} under the names the tree's DRM error mapper calls: the platform's SDK level and
 * the player error codes of MediaDrm errors.
 */
public final class PlatformUtil {
    public static final int SDK_INT = Util.SDK_INT;

    private PlatformUtil() {
    }

    /** The player error code for a MediaDrm error code. */
    public static int errorCodeForMediaDrmError(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }

    /** The MediaDrm error code in a platform exception's diagnostic info. */
    public static int errorCodeFromDiagnosticInfo(@Nullable String diagnosticsInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticsInfo);
    }
}
