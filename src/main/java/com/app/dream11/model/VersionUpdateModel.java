package com.app.dream11.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's word on app versions: the oldest supported, the recommended and the latest version
 * codes, what the update screen shows, and the share of users a rollout reaches.
 */
public class VersionUpdateModel implements Serializable {
    private String appUrl;
    private String imageUrl;
    private String upgradeMessageTitle;
    private String upgradeDescription;
    private int minimumSupportedVersion;
    private int recommendedVersion;
    private int latestVersion;
    private Integer percentage;
    private List<String> newFeatureList = new ArrayList<>();
    private List<Integer> forceUpdateVersions;
    private SplitApkConfig splitApkConfig;

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUpgradeMessageTitle() {
        return upgradeMessageTitle;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public int getMinimumSupportedVersion() {
        return minimumSupportedVersion;
    }

    public void setMinimumSupportedVersion(int minimumSupportedVersion) {
        this.minimumSupportedVersion = minimumSupportedVersion;
    }

    public int getRecommendedVersion() {
        return recommendedVersion;
    }

    public void setRecommendedVersion(int recommendedVersion) {
        this.recommendedVersion = recommendedVersion;
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public List<String> getNewFeatureList() {
        return newFeatureList;
    }

    /**
     * Whether the app's settings override this version's force update: only a model that asks for
     * a forced update (a minimum supported version) can be overridden.
     */
    public boolean isVersionOverridenForForceUpdate(boolean overrideConfig) {
        return overrideConfig && minimumSupportedVersion > 0;
    }

    /** Whether the installed version is one of those named for a forced update. */
    public boolean isVersionOverridenForForceUpdate(int versionCode) {
        return forceUpdateVersions != null && forceUpdateVersions.contains(versionCode);
    }

    /** The split APK of each CPU ABI. */
    public SplitApkConfig getSplitApkConfig() {
        return splitApkConfig;
    }
}
