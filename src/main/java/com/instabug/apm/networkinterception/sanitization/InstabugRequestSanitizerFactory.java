/*
 * Creates the sanitizer for requests sent to the SDK's own domains, building a UrlSanitizer over
 * the Instabug and APM domains. It returns null when no configuration exists or when that
 * sanitization is turned off. The second constructor adapts a
 * NetworkInterceptionConfigurationProvider to the configuration interface through
 * ProvidedConfiguration, so both constructors end in the same state. createSanitizer reads the
 * configuration again on every call.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.networkinterception.configuration.NetworkInterceptionConfiguration;
import com.instabug.apm.networkinterception.configuration.NetworkInterceptionConfigurationProvider;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.factory.Factory;
import com.instabug.library.networkv2.utils.IBGDomainProvider;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;


public final class InstabugRequestSanitizerFactory implements Factory {
    private final NetworkInterceptionConfiguration configuration;
    private final IBGDomainProvider domainProvider;

    @Override // com.instabug.library.factory.Factory
    public Sanitizer create() {
        return createSanitizer();
    }

    /**
     * The configuration may be null here, in which case createSanitizer returns null instead of
     * failing.
     */
    public InstabugRequestSanitizerFactory(NetworkInterceptionConfiguration networkInterceptionConfiguration, IBGDomainProvider domainProvider) {
        Intrinsics.checkNotNullParameter(domainProvider, "domainProvider");
        this.configuration = networkInterceptionConfiguration;
        this.domainProvider = domainProvider;
    }

    /** The form the SDK's service locator builds, over its network-interception settings. */
    public InstabugRequestSanitizerFactory(NetworkInterceptionConfigurationProvider provider, IBGDomainProvider domainProvider) {
        this(new ProvidedConfiguration(provider), domainProvider);
    }

    /** The provider's keyword-sanitization settings under the names this factory reads. */
    private static final class ProvidedConfiguration implements NetworkInterceptionConfiguration {
        private final NetworkInterceptionConfigurationProvider provider;

        ProvidedConfiguration(NetworkInterceptionConfigurationProvider provider) {
            this.provider = provider;
        }

        @Override
        public void resetSanitizationKeywords() {
            provider.resetIBGSanitizationKeywords();
        }

        @Override
        public void setSanitizationKeywords(Set<String> sanitizationKeywords) {
            provider.setIBGSanitizationKeywords(sanitizationKeywords);
        }

        @Override
        public void setFeatureEnabled(boolean enabled) {
            provider.setKeywordSanitizationFeatureEnabled(enabled);
        }

        @Override
        public boolean isSanitizationEnabled() {
            return provider.isKeywordSanitizationEnabled();
        }

        @Override
        public void resetToDefaults() {
            provider.reset();
        }

        @Override
        public Set<String> getSanitizationKeywords() {
            return provider.getIBGSanitizationKeywords();
        }
    }

    public Sanitizer createSanitizer() {
        NetworkInterceptionConfiguration networkInterceptionConfiguration = this.configuration;
        if (networkInterceptionConfiguration == null || !networkInterceptionConfiguration.isInstabugRequestSanitizationEnabled()) {
            return null;
        }
        // The domain set holds both the Instabug and APM domains. The sanitization settings are
        // fetched from the configuration at call time, so each new sanitizer reflects the current
        // settings.
        return new UrlSanitizer(SetsKt.setOf(new String[]{IBGDomainProvider.getInstabugDomain(), IBGDomainProvider.getAPMDomain()}), networkInterceptionConfiguration.getSanitizationConfig());
    }
}
