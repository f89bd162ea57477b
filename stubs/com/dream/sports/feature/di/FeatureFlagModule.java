/*
 * Stands in for the plugin SDK's feature-flag module (FeatureFlagModule), which no registry serves.
 * Only the members the tree calls: it hands out the module provider it is built with, and a pool over
 * a flag source.
 */
package com.dream.sports.feature.di;

import app.FeatureFlagSource;
import app.ObjectPool;
import o.setSynonym;

public final class FeatureFlagModule {
    private final setSynonym moduleProvider;

    public FeatureFlagModule(setSynonym moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    /** The module provider the flag store reads through. */
    public setSynonym Instrument() {
        return moduleProvider;
    }

    public ObjectPool providePool(FeatureFlagSource flagSource) {
        return new ObjectPool(flagSource);
    }
}
