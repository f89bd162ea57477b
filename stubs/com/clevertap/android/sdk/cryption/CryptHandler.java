/*
 * Stands in for CleverTap's CryptHandler (the served CleverTap SDK has another shape): just the algorithms its crypt
 * factory (o.CryptoFactory) picks an encryptor for.
 */
package com.clevertap.android.sdk.cryption;

public final class CryptHandler {
    private CryptHandler() {
    }

    public enum EncryptionAlgorithm {
        AES
    }
}
