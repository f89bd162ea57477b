package o;

import android.content.Context;
import android.graphics.Point;

import androidx.annotation.Nullable;
import androidx.media3.common.util.Util;


/**
 * Media3's {@link Util} under the names the tree's DRM error mapper calls: the platform's SDK level and
 * the player error codes of MediaDrm errors, and the display size and language tags that
 * app.TrackPreferences reads.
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

    /** The current display mode's size in pixels. */
    public static Point getDisplaySize(Context context) {
        return Util.getCurrentDisplayModeSize(context);
    }

    /** The language tag in its normalized (BCP 47) form, or null for null. */
    @Nullable
    public static String normalizeLanguage(@Nullable String language) {
        return Util.normalizeLanguageCode(language);
    }
}
