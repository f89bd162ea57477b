/*
 * Stands in for the plugin SDK's sign-in module (AuthProviderModule), which no registry serves. Only
 * the members the tree calls: from the core client and sign-in config it builds the sign-in API, the
 * repository over it and the provider over that; nothing talks to a sign-in server.
 */
package com.dream.sports.provider.di;

import com.dream.sports.pluggermodule.base.CoreClient;

import o.AuthModuleConfig;
import o.ProvidedValue;
import o.getFinalHeight;
import o.positionKeyframe;

public final class AuthProviderModule {
    private final CoreClient coreClient;
    private final AuthModuleConfig config;

    public AuthProviderModule(CoreClient coreClient, AuthModuleConfig config) {
        this.coreClient = coreClient;
        this.config = config;
    }

    /** The sign-in API. */
    public ProvidedValue invoke() {
        return new ProvidedValue(coreClient, config);
    }

    /** The repository over the sign-in API. */
    public getFinalHeight provideRepository(ProvidedValue api) {
        return new getFinalHeight(api);
    }

    /** The sign-in provider over the repository. */
    public positionKeyframe CampaignStorageManager$storage$2(getFinalHeight repository) {
        return new positionKeyframe(repository);
    }
}
