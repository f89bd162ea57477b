/*
 * Maps an encryption algorithm to an Encryptor through the static create method on the nested
 * Companion, which is reached via the shared INSTANCE.
 */
package o;

import com.clevertap.android.sdk.cryption.CryptHandler;

import kotlin.NoWhenBranchMatchedException;

public final class CryptoFactory {
    public static final Companion INSTANCE = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {

        }

        public /* synthetic */ Companion(byte b) {
            this();
        }

        /**
         * Only AES yields an encryptor, and a new AesEncryptor is made on each call; any other
         * algorithm throws NoWhenBranchMatchedException rather than returning null.
         */
        public static Encryptor create(CryptHandler.EncryptionAlgorithm encryptionAlgorithm) {
            Checks.checkNotNull(encryptionAlgorithm, "type");
            switch (encryptionAlgorithm) {
                case AES:
                    return new AesEncryptor();
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

}
