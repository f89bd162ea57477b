/*
 * Probes the device's MediaDrm support to report which DRM scheme is available and at what
 * security level. detect returns the Widevine probe's result if it is non-null, otherwise the
 * PlayReady probe's result. When both are null it falls back to a NONE provider tagged LEVEL_1.
 * Both probes follow the same pattern and share no state.
 */
package o;

import android.media.MediaDrm;

import androidx.media3.common.C;

import com.alneren.video.drm.DRMSecurityLevel;
import com.alneren.video.drm.DRMProvider;

public final class DrmInfoProvider {
    // Widevine first, then PlayReady, otherwise no DRM.
    public static DrmInfra detect() {
        DrmInfra drmInfraWidevine = getWidevineInfo();
        if (drmInfraWidevine != null) {
            return drmInfraWidevine;
        }
        DrmInfra drmInfraPlayReady = getPlayReadyInfo();
        return drmInfraPlayReady != null ? drmInfraPlayReady : new DrmInfra(DRMProvider.NONE, DRMSecurityLevel.LEVEL_1);
    }

    private static DrmInfra getPlayReadyInfo() {
        DrmInfra drmInfra;
        MediaDrm mediaDrm = null;
        // Any failure is printed and turned into null, which makes detect move on. This covers an
        // unsupported scheme, a throwing property read or a failed null check.
        try {
            mediaDrm = new MediaDrm(C.PLAYREADY_UUID);
            String securityLevel = mediaDrm.getPropertyString("securityLevel");
            Checks.checkExpressionNotNull(securityLevel, "mediaDrm.getPropertyString(\"securityLevel\")");
            drmInfra = new DrmInfra(
                    DRMProvider.PLAYREADY, DRMSecurityLevel.fromValue(securityLevel));
        } catch (Exception e) {
            e.printStackTrace();
            drmInfra = null;
        } finally {
            if (mediaDrm != null) {
                mediaDrm.release();
            }
        }
        return drmInfra;
    }

    private static DrmInfra getWidevineInfo() {
        DrmInfra drmInfra;
        MediaDrm mediaDrm = null;
        try {
            mediaDrm = new MediaDrm(C.WIDEVINE_UUID);
            // The raw securityLevel property string is mapped to a DRMSecurityLevel by fromValue.
            String securityLevel = mediaDrm.getPropertyString("securityLevel");
            Checks.checkExpressionNotNull(securityLevel, "mediaDrm.getPropertyString(\"securityLevel\")");
            drmInfra = new DrmInfra(
                    DRMProvider.WIDEVINE, DRMSecurityLevel.fromValue(securityLevel));
        } catch (Exception e) {
            e.printStackTrace();
            drmInfra = null;
        } finally {
            if (mediaDrm != null) {
                mediaDrm.release();
            }
        }
        return drmInfra;
    }
}
