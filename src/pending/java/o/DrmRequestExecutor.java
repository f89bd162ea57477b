package o;

import com.fentavio.storyly.exoplayer2.core.drm.MediaDrmCallbackException;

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
    byte[] executeKeyRequest(UUID uuid, DrmRequest.KeyRequest request) throws MediaDrmCallbackException;

    /**
     * @param request The request to complete.
     * @return The response data.
     * @throws MediaDrmCallbackException If an error occurred executing the request.
     */
    byte[] executeProvisionRequest(DrmRequest.ProvisionRequest request) throws MediaDrmCallbackException;
}
