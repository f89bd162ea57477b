package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.networkinterception.configuration.NetworkInterceptionConfiguration;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.factory.Factory;
import com.instabug.library.networkv2.utils.IBGDomainProvider;

import runtime.Sets;
import runtime.ParameterChecks;

public final class InstabugRequestSanitizerFactory implements Factory {
    private final NetworkInterceptionConfiguration configuration;
    private final IBGDomainProvider domainProvider;

    @Override // com.instabug.library.factory.Factory
    public Object create() {
        return createSanitizer();
    }

    public InstabugRequestSanitizerFactory(NetworkInterceptionConfiguration networkInterceptionConfiguration, IBGDomainProvider domainProvider) {
        ParameterChecks.checkNotNullParameter(domainProvider, "domainProvider");
        this.configuration = networkInterceptionConfiguration;
        this.domainProvider = domainProvider;
    }

    /**
     * A null configuration, or sanitization turned off, gives a null sanitizer instead of a no-op
     * one.
     */
    public Sanitizer createSanitizer() {
        NetworkInterceptionConfiguration networkInterceptionConfiguration = this.configuration;
        if (networkInterceptionConfiguration == null || !networkInterceptionConfiguration.isInstabugRequestSanitizationEnabled()) {
            return null;
        }
        // Targets URLs on the Instabug and APM domains, using the configuration's sanitization
        // settings.
        return new UrlSanitizer(Sets.setOf(new String[]{IBGDomainProvider.getInstabugDomain(), IBGDomainProvider.getAPMDomain()}), networkInterceptionConfiguration.getSanitizationConfig());
    }
}
