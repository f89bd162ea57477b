/*
 * Translates an exception raised by DRM code into an integer error code. getErrorCode tests the
 * exception against platform DRM exception types, each guarded by a minimum SDK level read from
 * PlatformUtil, then against media3 DRM exception types, and only if none match falls back to the
 * caller's drmStatus. The nested holder classes contain the instanceof checks and casts for the
 * platform types, and getErrorCode calls them only after the matching SDK check has passed.
 */
package o;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.KeysExpiredException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

/**
 * Maps DRM exceptions to numeric error codes, falling back to {@code drmStatus} (1, 2 or 3).
 */
public final class DrmErrorMapper {

    /**
     * The order of checks decides the result: a KeysExpiredException with drmStatus 2 gives 6008,
     * not 6004, because exception types are tested before the status. A status of 1 maps to 6006,
     * 2 to 6004 and 3 to 6002. An unmatched exception with any other status throws
     * IllegalArgumentException.
     */
    public static int getErrorCode(Exception ex, int drmStatus) {
        if (PlatformUtil.SDK_INT >= 21 && MediaDrmStateErrors.isMediaDrmStateException(ex)) {
            return MediaDrmStateErrors.getErrorCode(ex);
        }
        if (PlatformUtil.SDK_INT >= 23 && MediaDrmResetErrors.isMediaDrmReset(ex)) {
            return 6006;
        } else if (PlatformUtil.SDK_INT >= 18 && ProvisioningErrors.isNotProvisioned(ex)) {
            return 6002;
        } else if (PlatformUtil.SDK_INT >= 18 && ProvisioningErrors.isDeniedByServer(ex)) {
            return 6007;
        } else if (ex instanceof UnsupportedDrmException) {
            return 6001;
        } else if (ex instanceof DefaultDrmSessionManager.MissingSchemeDataException) {
            return 6003;
        } else if (ex instanceof KeysExpiredException) {
            return 6008;
        } else if (drmStatus == 1) {
            return 6006;
        } else if (drmStatus == 2) {
            return 6004;
        } else if (drmStatus == 3) {
            return 6002;
        } else {
            throw new IllegalArgumentException();
        }
    }

    static final class ProvisioningErrors {

        public static boolean isNotProvisioned(Throwable paramThrowable) {
            return paramThrowable instanceof NotProvisionedException;
        }

        public static boolean isDeniedByServer(Throwable paramThrowable) {
            return paramThrowable instanceof DeniedByServerException;
        }
    }

    static final class MediaDrmStateErrors {

        public static boolean isMediaDrmStateException(Throwable paramThrowable) {
            return paramThrowable instanceof MediaDrm.MediaDrmStateException;
        }

        /**
         * The cast is unchecked, so this must only run after isMediaDrmStateException returned
         * true. It reads the diagnostic info string, extracts a code with media3 Util, then maps
         * that code through PlatformUtil.errorCodeForMediaDrmError.
         */
        public static int getErrorCode(Throwable paramThrowable) {
            return PlatformUtil
                    .errorCodeForMediaDrmError(Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) paramThrowable)
                            .getDiagnosticInfo()));
        }
    }

    static final class MediaDrmResetErrors {

        public static boolean isMediaDrmReset(Throwable paramThrowable) {
            return paramThrowable instanceof MediaDrmResetException;
        }
    }
}
