/*
 * Pairs a raw app token with its hash, so the factory can detect a changed token by comparing the
 * raw form and reuse the hash when it is unchanged. Both parts must be non-null.
 */
package com.instabug.apm.networkinterception.external_network_trace;

import kotlin.jvm.internal.Intrinsics;


final class TokenHash {
    private final String currentToken;
    private final String hashedToken;

    public TokenHash(String currentToken, String hashedToken) {
        Intrinsics.checkNotNullParameter(currentToken, "currentToken");
        Intrinsics.checkNotNullParameter(hashedToken, "hashedToken");
        this.currentToken = currentToken;
        this.hashedToken = hashedToken;
    }

    public final String getCurrentToken() {
        return this.currentToken;
    }

    public final String getHashedToken() {
        return this.hashedToken;
    }
}
