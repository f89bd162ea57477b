package com.app.dream11.model;

/**
 * The installed app's version code set against a version update model: an update is forced below
 * the minimum supported version and offered below the recommended or latest version.
 */
public class VersionConfig {
    private final int appVersionCode;

    public VersionConfig(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public boolean isForceUpdateRequired(VersionUpdateModel model) {
        return model != null && appVersionCode < model.getMinimumSupportedVersion();
    }

    public boolean isOptionalUpdateAvailable(VersionUpdateModel model) {
        return model != null && !isForceUpdateRequired(model)
                && (appVersionCode < model.getRecommendedVersion() || appVersionCode < model.getLatestVersion());
    }
}
