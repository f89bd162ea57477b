package o;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;

import java.util.Set;

/**
 * Written for o.AesKeyProvider (list a): nimbus's ContentCryptoProvider under the name the copy calls;
 * {@link #Instrument} is the served SUPPORTED_ENCRYPTION_METHODS.
 */
public final class getOnReceiveContentMimeTypes {
    public static final Set<EncryptionMethod> Instrument = ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;

    private getOnReceiveContentMimeTypes() {
    }
}
