package com.app.dream11.model;

import java.io.Serializable;

/**
 * The app-init response: the version-update rules and the texts of the update prompt.
 */
public class AppInit implements Serializable {
    private VersionUpdateModel versionUpdateModel = new VersionUpdateModel();
    private String upgradeMessageTitle;
    private String upgradeDescription;
    private String imageUrl;
    private String updateUrl;

    public VersionUpdateModel getVersionUpdateModel() {
        return versionUpdateModel;
    }

    public void setVersionUpdateModel(VersionUpdateModel versionUpdateModel) {
        this.versionUpdateModel = versionUpdateModel;
    }

    public String getUpgradeMessageTitle() {
        return upgradeMessageTitle;
    }

    public void setUpgradeMessageTitle(String upgradeMessageTitle) {
        this.upgradeMessageTitle = upgradeMessageTitle;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public void setUpgradeDescription(String upgradeDescription) {
        this.upgradeDescription = upgradeDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    /** The app's download link: the update URL. */
    public String getAppUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public static class VersionUpdateModel extends com.app.dream11.model.VersionUpdateModel {
        private boolean forceUpdate;
        private boolean rolloutEnabled;

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public boolean isRolloutEnabled() {
            return rolloutEnabled;
        }
    }
}
