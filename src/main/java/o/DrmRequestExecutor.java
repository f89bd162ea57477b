package o;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.util.UUID;

/**
 * An interface for executing provisioning and key requests.
 */
public interface DrmRequestExecutor {

    /**
     * @param uuid      The UUID of the content protection scheme.
     * @param request The request to complete.
     * @return The response data.
     * @throws MediaDrmCallbackException If an error occurred executing the request.
     */
    byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException;

    /**
     * @param request The request to complete.
     * @return The response data.
     * @throws MediaDrmCallbackException If an error occurred executing the request.
     */
    byte[] executeProvisionRequest(ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException;
}
