package com.app.dream11.model;

import common.DeviceModule;

/**
 * The app's data sources as handed to services.
 */
public interface IAppDataProvider {
    DeviceModule getDevice();

    IEventDataProvider getEventData();
}
