package com.app.dream11.model;

import common.DeviceModule;

/**
 * The app's data sources as handed to services.
 */
public interface IAppDataProvider {
    DeviceModule getDevice();

    IEventDataProvider getEventData();

    /** The installed app's version, measured against the server's version rules. */
    default VersionConfig versionConfig() {
        return new VersionConfig(getDevice().getAppVersionCode());
    }
}
