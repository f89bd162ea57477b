/*
 * Builds the trace header attached to outgoing network requests, whose value joins a hashed app
 * token, a millisecond timestamp and a random trace id. Each createHeader call first resolves the
 * token and rehashes only when the available token differs from the cached one. It then checks the
 * feature flag and takes the timestamp from the caller, or from the timestamp provider when none
 * is given. The cached TokenHash is the only mutable state, and resolveToken both reads and
 * replaces it.
 */
package com.instabug.apm.networkinterception.external_network_trace;

import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.di.AppStateProvider;
import com.instabug.library.factory.ParameterizedFactory;
import com.instabug.library.tokenmapping.TokenMappingConfigurations;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.Md5Generator;
import runtime.RandomUtils;
import runtime.UnsignedIntRange;

public final class ExternalNetworkTraceFactory implements ParameterizedFactory {
    public static final Companion companion = new Companion(null);
    /**
     * Holds the last token together with its hash. It is null until a non-null token hashes
     * successfully, and it drops back to null whenever hashing yields nothing.
     */
    private TokenHash cachedToken;
    private final ApmConfigurationProvider configurationProvider;
    private final Md5Generator md5Generator;
    private final TokenMappingConfigurations tokenMappingConfigurations;
    private final AppStateProvider timestampProvider;

    public ExternalNetworkTraceFactory(TokenMappingConfigurations tokenMappingConfigs, ApmConfigurationProvider configurationProvider, AppStateProvider timestampProviderMillis, Md5Generator md5Generator) {
        Intrinsics.checkNotNullParameter(tokenMappingConfigs, "tokenMappingConfigs");
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        Intrinsics.checkNotNullParameter(timestampProviderMillis, "timestampProviderMillis");
        Intrinsics.checkNotNullParameter(md5Generator, "md5Generator");
        this.tokenMappingConfigurations = tokenMappingConfigs;
        this.configurationProvider = configurationProvider;
        this.timestampProvider = timestampProviderMillis;
        this.md5Generator = md5Generator;
    }

    // Random unsigned 32-bit value, widened to a non-negative long.
    private final long generateTraceId() {
        // Masking with 4294967295L keeps only the low 32 bits after the int is sign-extended to
        // long, so an int of -1 becomes 4294967295 rather than -1.
        return RandomUtils.nextUInt(Random.Default, new UnsignedIntRange(1, -1, (byte) 0)) & 4294967295L;
    }

    private final TokenHash hashToken(String token) {
        String hashedToken;
        if (token == null || (hashedToken = this.md5Generator.invoke(token)) == null) {
            return null;
        }
        return new TokenHash(token, hashedToken);
    }

    private final boolean isTokenChanged(TokenHash tokenHash, String token) {
        // Once a hash is cached, a null current token never counts as a change, so the last hash
        // stays in use. With no cache, any token, even null, triggers a new hash attempt.
        return tokenHash == null || (!Intrinsics.areEqual(token, tokenHash.getCurrentToken()) && token != null);
    }

    private final TokenHash resolveToken() {
        String availableAppToken = this.tokenMappingConfigurations.getAvailableAppToken();
        if (isTokenChanged(this.cachedToken, availableAppToken)) {
            this.cachedToken = hashToken(availableAppToken);
        }
        return this.cachedToken;
    }

    public ExternalNetworkTraceHeader createHeader(Long timestamp) {
        TokenHash tokenHash = resolveToken();
        // resolveToken runs before the feature check, so the cached token is refreshed even while
        // external trace headers are disabled.
        if (tokenHash == null || !this.configurationProvider.isExternalNetworkTraceEnabled()) {
            return null;
        }
        long timestampMillis = timestamp != null ? timestamp.longValue() : ((Number) this.timestampProvider.invoke()).longValue();
        long traceId = generateTraceId();
        // For example, hashed token "ab", timestamp 1000 and trace id 7 give the value "ab-1000-7"
        // under the key "IBG-TRACE-ID".
        return new ExternalNetworkTraceHeader(traceId, timestampMillis, "IBG-TRACE-ID", tokenHash.getHashedToken() + '-' + timestampMillis + '-' + traceId);
    }

    @Override // com.instabug.library.factory.ParameterizedFactory
    public Object create(Object timestamp) {
        // A null argument falls through to the timestamp provider, and any argument that is not a
        // Long fails the cast.
        return createHeader((Long) timestamp);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
