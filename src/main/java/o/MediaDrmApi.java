package o;

import android.media.MediaDrmException;

import androidx.media3.common.DrmInitData;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.analytics.PlayerId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A DRM session backend of the stories player (sessions, key and provisioning exchanges); its
 * dummy, {@link DummyMediaDrm}, stands for "no DRM".
 */
public interface MediaDrmApi {
    /** Receives DRM events of a backend. */
    interface EventListener {
    }

    /** A provisioning request the backend asks to send. */
    final class ProvisionRequest {
    }

    /** A key (licence) request the backend asks to send. */
    final class KeyRequest {
    }

    CryptoConfig createCryptoConfig(byte[] sessionId);

    boolean requiresSecureDecoder(byte[] sessionId, String mimeType);

    void release();

    void setPlayerIdForSession(byte[] sessionId, PlayerId playerId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    byte[] openSession() throws MediaDrmException;

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    ProvisionRequest getProvisionRequest();

    int getCryptoType();

    void setOnEventListener(EventListener listener);

    KeyRequest buildKeyRequest(byte[] scope, List<DrmInitData.SchemeData> schemeDatas, int keyType,
            HashMap<String, String> optionalParameters);

    void closeSession(byte[] sessionId);

    void provideProvisionResponse(byte[] response);

    Map<String, String> queryKeyStatus(byte[] sessionId);
}
