package com.app.dream11.model;

import android.content.Context;

import common.DeviceModule;
import common.DeviceModuleFactory;

/**
 * Holds the process's IAppDataProvider; init must run before getInstance.
 */
public final class DataHolderFactory {
    private static DataHolderFactory instance;
    private final IAppDataProvider provider;

    private DataHolderFactory(Context context) {
        final DeviceModule device = DeviceModuleFactory.create(context);
        final IEventDataProvider eventData = new IEventDataProvider() {
            private volatile java.util.Map<String, Object> appsFlyerData = java.util.Collections.emptyMap();

            @Override
            public java.util.Map<String, Object> getAppsFlyerData() {
                return appsFlyerData;
            }

            @Override
            public void setAppsFlyerData(java.util.Map<String, Object> data) {
                appsFlyerData = data;
            }
        };
        this.provider = new IAppDataProvider() {
            @Override
            public DeviceModule getDevice() {
                return device;
            }

            @Override
            public IEventDataProvider getEventData() {
                return eventData;
            }
        };
    }

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DataHolderFactory(context);
    }

    public static synchronized DataHolderFactory getInstance() {
        return instance;
    }

    public IAppDataProvider getProvider() {
        return provider;
    }
}
