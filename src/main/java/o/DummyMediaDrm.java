/*
 * DRM implementation that supports no sessions. openSession always fails with MediaDrmException,
 * and release, setPlayerIdForSession, setOnEventListener and provideProvisionResponse do nothing.
 * getCryptoType returns a fixed 1. Every other operation, from building key requests and restoring
 * keys to closing a session or querying key status, throws IllegalStateException.
 */
package o;

import android.media.MediaDrmException;

import androidx.media3.common.DrmInitData;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.analytics.PlayerId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyMediaDrm implements MediaDrmApi {
    @Override
    public CryptoConfig createCryptoConfig(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public boolean requiresSecureDecoder(byte[] bArr, String str) {
        throw new IllegalStateException();
    }

    @Override
    public void release() {
    }

    @Override
    public void setPlayerIdForSession(byte[] bArr, PlayerId playerId) {
    }

    @Override
    public void restoreKeys(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    /**
     * Fails with the checked exception the method declares, so no session id is ever produced for
     * the calls that take one.
     */
    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    @Override
    public MediaDrmApi.ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public int getCryptoType() {
        return 1;
    }

    @Override
    public void setOnEventListener(MediaDrmApi.EventListener listener) {
    }

    @Override
    public MediaDrmApi.KeyRequest buildKeyRequest(byte[] bArr, List<DrmInitData.SchemeData> list, int i, HashMap<String, String> hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public void closeSession(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public void provideProvisionResponse(byte[] bArr) {
    }

    @Override
    public Map<String, String> queryKeyStatus(byte[] bArr) {
        throw new IllegalStateException();
    }
}
