/*
 * Creates a NetworkLogSanitizer around the listener registered in the interception repository. It
 * returns null when no listener is registered, when the listener feature is off in the APM
 * configuration, or when no mapper was given. The repository and configuration are read on each
 * createSanitizer call, so registering a listener or disabling the feature takes effect on the
 * next call. The second constructor wraps its configuration provider in ServedApmConfiguration
 * before delegating.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.configuration.APMConfigurationProvider;
import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.configuration.ServedApmConfiguration;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.logger.internal.Logger;
import com.instabug.apm.networkinterception.repository.NetworkInterceptionRepository;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.factory.Factory;
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;
import com.instabug.library.map.Mapper;
import kotlin.jvm.internal.Intrinsics;


public final class UserDefinedSanitizerFactory implements Factory {
    private final ApmConfigurationProvider apmConfigurationProvider;
    private final InternalLogger logger;
    private final Mapper mapper;
    private final NetworkInterceptionRepository networkInterceptionRepository;

    @Override // com.instabug.library.factory.Factory
    public Sanitizer create() {
        return createSanitizer();
    }

    /**
     * Unlike the other arguments, the mapper is not null-checked. A null mapper makes
     * createSanitizer return null rather than fail.
     */
    public UserDefinedSanitizerFactory(Mapper mapper, ApmConfigurationProvider apmConfigurationProvider, NetworkInterceptionRepository networkInterceptionRepo, InternalLogger logger) {
        Intrinsics.checkNotNullParameter(apmConfigurationProvider, "apmConfigurationProvider");
        Intrinsics.checkNotNullParameter(networkInterceptionRepo, "networkInterceptionRepo");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.mapper = mapper;
        this.apmConfigurationProvider = apmConfigurationProvider;
        this.networkInterceptionRepository = networkInterceptionRepo;
        this.logger = logger;
    }

    /** The form the SDK's service locator builds, over its APM settings and logger. */
    public UserDefinedSanitizerFactory(Mapper mapper, APMConfigurationProvider apmConfigurationProvider, NetworkInterceptionRepository networkInterceptionRepo, Logger logger) {
        this(mapper, new ServedApmConfiguration(apmConfigurationProvider), networkInterceptionRepo, new InternalLogger());
    }

    public Sanitizer createSanitizer() {
        NetworkLogListener registeredListener;
        NetworkLogListener networkLogListener;
        NetworkLogSanitizer networkLogSanitizer = null;
        // The checks run in order: listener present, then feature flag, then mapper. The first one
        // that fails leaves the result null; for example, a registered listener with the flag off
        // yields null.
        if ((registeredListener = this.networkInterceptionRepository.getNetworkLogListener()) != null && (networkLogListener = (this.apmConfigurationProvider.isNetworkLogListenerEnabled() ? registeredListener : null)) != null && this.mapper != null) {
            networkLogSanitizer = new NetworkLogSanitizer(networkLogListener, this.mapper, this.logger);
        }
        return networkLogSanitizer;
    }
}
